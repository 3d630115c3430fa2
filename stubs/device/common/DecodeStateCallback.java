/*
 * Stand-in for device.common.DecodeStateCallback of the terminal maker's SDK, which no registry
 * serves: ScanManager tells each registered callback the scanner's state (2 opened, 4 closed).
 */
package device.common;

public class DecodeStateCallback {
	public void onChangedState(int state) {
	}
}
