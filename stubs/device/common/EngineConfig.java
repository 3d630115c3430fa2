/*
 * Stand-in for device.common.EngineConfig of the terminal maker's SDK, which no registry serves:
 * the imager's size, as ScanManager.aDecodeGetEngineConfig fills it in.
 */
package device.common;

public class EngineConfig {
	public int imagerCols;
	public int imagerRows;
}
