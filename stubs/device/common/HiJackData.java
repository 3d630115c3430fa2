/*
 * Stand-in for device.common.HiJackData of the terminal maker's SDK, which no registry serves: one
 * entry of the terminal's key table (KeyManager), with the members that KeyLibrary calls.
 */
package device.common;

public class HiJackData {
	private int id;
	private String label;
	private String defaultSymbol;
	private int defaultKeyCode;
	private String defineSymbol;
	private int defineKeyCode;
	private String convertSymbol;
	private int convertKeyCode;
	private int flag;
	private String packageNameOfExecuteApp = "";
	private String activityNameOfExecuteApp = "";

	/** An entry whose key at first sends its own code. */
	public HiJackData(int id, String symbol, int keyCode) {
		this.id = id;
		label = defaultSymbol = defineSymbol = convertSymbol = symbol;
		defaultKeyCode = defineKeyCode = convertKeyCode = keyCode;
	}

	public HiJackData copy() {
		HiJackData copy = new HiJackData(id, defaultSymbol, defaultKeyCode);
		copy.label = label;
		copy.defineSymbol = defineSymbol;
		copy.defineKeyCode = defineKeyCode;
		copy.convertSymbol = convertSymbol;
		copy.convertKeyCode = convertKeyCode;
		copy.flag = flag;
		copy.packageNameOfExecuteApp = packageNameOfExecuteApp;
		copy.activityNameOfExecuteApp = activityNameOfExecuteApp;
		return copy;
	}

	public int getID() { return id; }
	public String getLabel() { return label; }
	public String getDefaultSymbol() { return defaultSymbol; }
	public int getDefaultKeyCode() { return defaultKeyCode; }
	public String getDefineSymbol() { return defineSymbol; }
	public int getDefineKeyCode() { return defineKeyCode; }
	public String getConvertSymbol() { return convertSymbol; }
	public int getConvertKeyCode() { return convertKeyCode; }
	public int getFlag() { return flag; }
	public String getPackageNameOfExecuteApp() { return packageNameOfExecuteApp; }
	public String getActivityNameOfExecuteApp() { return activityNameOfExecuteApp; }

	public void setFlag(int flag) { this.flag = flag; }
	public void setConvertSymbol(String symbol) { convertSymbol = symbol; }
	public void setConvertKeyCode(int keyCode) { convertKeyCode = keyCode; }
	public void setPackageNameOfExecuteApp(String name) { packageNameOfExecuteApp = name; }
	public void setActivityNameOfExecuteApp(String name) { activityNameOfExecuteApp = name; }
}
