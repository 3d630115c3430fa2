/*
 * Stand-in for device.common.DecodeResult of the terminal maker's SDK, which no registry serves:
 * the last decode that ScanManager hands over, with the fields that ScannerLibrary reads.
 */
package device.common;

public class DecodeResult {
	public String symName;
	public int symType;
	public byte[] decodeValue;
	public int decodeLength;
	public int decodeTimeMillisecond;
	public byte letter;
	public byte modifier;

	public void recycle() {
		symName = null;
		symType = 0;
		decodeValue = null;
		decodeLength = 0;
		decodeTimeMillisecond = 0;
		letter = 0;
		modifier = 0;
	}
}
