/*
 * Stand-in for device.sdk.ScanManager of the terminal maker's SDK, which no registry serves: it
 * plays the terminal's scanner service for ScannerLibrary, with only the members that it calls.
 * As on the terminal, every ScanManager talks to the one service of the process, which switches the
 * scanner on its own thread a moment after it is asked and then tells the registered callbacks. A
 * label is put in front of the scanner with presentLabel, the stand-in's own call, and is decoded
 * when the trigger goes on while the scanner is open.
 */
package device.sdk;

import android.os.Build;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;
import device.common.EngineConfig;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScanManager {
	private static final int STATE_OPENED = 2;
	private static final int STATE_CLOSED = 4;

	private static final String BEEP_SUCCESS = "/system/media/audio/scanner/ScanSuccess.wav";
	private static final String BEEP_FAIL = "/system/media/audio/scanner/ScanFail.wav";
	private static final Object[] FACTORY = {
		"LedEnable", 1, "VibratorEnable", 0, "VibratorFailInterval", 0, "VibratorSuccessInterval", 0,
		"BeepEnable", 1, "BeepFailFile", BEEP_FAIL, "BeepSuccessFile", BEEP_SUCCESS,
		"LightMode", 3, "ScanImageMode", 0, "ResultType", 1, "Terminator", 0, "Inverse1DMode", 0,
		"TriggerEnable", 1, "TriggerMode", 0, "TriggerTimeout", 5000,
		"MultiScanNumber", 2, "MultiScanSeparator", (int) ',', "PowerSaveMode", 0,
		"PowerSaveTimeOut", 60, "CenterWindowEnable", 0, "CenterWindowTolerance", 50,
		"ScanAngle", 0, "LaserFocusEnable", 0 };

	// Per decoder type: enable, max, min, redundancy, then the local properties.
	private static final int ENABLE = 0, MAX = 1, MIN = 2, REDUNDANCY = 3, PROPS = 4, PROP_COUNT = 4;
	private static final int DEFAULT_MAX = 80, DEFAULT_MIN = 1;

	private static final Map<String, Object> values = new HashMap<>();
	private static final Map<Integer, int[]> symbologies = new HashMap<>();
	private static final Map<Integer, Integer> parameters = new HashMap<>();
	private static final List<DecodeStateCallback> callbacks = new CopyOnWriteArrayList<>();
	private static final int SWITCH_MILLIS = 100;
	private static final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "scanner service");
		thread.setDaemon(true);
		return thread;
	});
	private static volatile int decodeEnable = 0;
	private static boolean streaming;

	private static int labelType;
	private static String labelName;
	private static String labelData;

	private static String resultName = "READ_FAIL";
	private static int resultType;
	private static byte[] resultValue;
	private static int resultTime;

	static {
		factoryValues();
	}

	private static void factoryValues() {
		values.clear();
		for (int i = 0; i < FACTORY.length; i += 2) values.put((String) FACTORY[i], FACTORY[i + 1]);
		symbologies.clear();
		parameters.clear();
	}

	private static int get(String key) {
		return (Integer) values.get(key);
	}

	private static void set(String key, Object value) {
		values.put(key, value);
	}

	private static int[] symbology(int type) {
		return symbologies.computeIfAbsent(type, t -> {
			int[] s = new int[PROPS + PROP_COUNT];
			s[ENABLE] = 1;
			s[MAX] = DEFAULT_MAX;
			s[MIN] = DEFAULT_MIN;
			return s;
		});
	}

	/** Puts a label in front of the scanner; null data takes it away. */
	public static void presentLabel(int symType, String symName, String data) {
		labelType = symType;
		labelName = symName;
		labelData = data;
	}

	private static void decode() {
		long start = System.nanoTime();
		int[] s = labelData == null ? null : symbology(labelType);
		byte[] data = labelData == null ? null : labelData.getBytes(StandardCharsets.ISO_8859_1);
		if (s != null && s[ENABLE] == 1 && data.length >= s[MIN] && data.length <= s[MAX]) {
			resultName = labelName;
			resultType = labelType;
			resultValue = data;
		} else {
			resultName = "READ_FAIL";
			resultType = 0;
			resultValue = null;
		}
		resultTime = (int) ((System.nanoTime() - start) / 1000000);
	}

	// Open and close
	public int aDecodeGetDecodeEnable() { return decodeEnable; }

	private static int state() {
		return decodeEnable == 1 ? STATE_OPENED : STATE_CLOSED;
	}

	public void aDecodeSetDecodeEnable(int enable) {
		service.schedule(() -> {
			decodeEnable = enable;
			for (DecodeStateCallback callback : callbacks) callback.onChangedState(state());
		}, SWITCH_MILLIS, TimeUnit.MILLISECONDS);
	}

	public void aRegisterDecodeStateCallback(DecodeStateCallback callback) {
		callbacks.add(callback);
	}

	public void aUnregisterDecodeStateCallback(DecodeStateCallback callback) {
		callbacks.remove(callback);
	}

	public void aDecodeSetDefaultAll() { factoryValues(); }

	// Versions
	public String aDecodeGetAPIVersion() { return "2.0"; }
	public String aDecodeAPIGetVersion() { return "1.0"; }

	public String aDecodeGetModuleVersion() {
		EngineConfig config = new EngineConfig();
		aDecodeGetEngineConfig(config);
		return "imager " + config.imagerCols + "x" + config.imagerRows;
	}

	// Trigger and result
	public void aDecodeSetTriggerOn(int on) {
		if (on == 1 && decodeEnable == 1) decode();
	}

	public void aDecodeGetResult(DecodeResult result) {
		result.symName = resultName;
		result.symType = resultType;
		result.decodeValue = resultValue;
		result.decodeLength = resultValue == null ? 0 : resultValue.length;
		result.decodeTimeMillisecond = resultTime;
	}

	public int aDecodeGetTriggerEnable() { return get("TriggerEnable"); }
	public void aDecodeSetTriggerEnable(int enable) { set("TriggerEnable", enable); }
	public int aDecodeGetTriggerMode() { return get("TriggerMode"); }
	public void aDecodeSetTriggerMode(int mode) { set("TriggerMode", mode); }
	public int aDecodeGetTriggerTimeout() { return get("TriggerTimeout"); }
	public void aDecodeSetTriggerTimeout(int timeout) { set("TriggerTimeout", timeout); }

	// Notification
	public int aDecodeGetLedEnable() { return get("LedEnable"); }
	public void aDecodeSetLedEnable(int enable) { set("LedEnable", enable); }
	public int aDecodeGetVibratorEnable() { return get("VibratorEnable"); }
	public void aDecodeSetVibratorEnable(int enable) { set("VibratorEnable", enable); }
	public int aDecodeGetVibratorFailInterval() { return get("VibratorFailInterval"); }
	public void aDecodeSetVibratorFailInterval(int interval) { set("VibratorFailInterval", interval); }
	public int aDecodeGetVibratorSuccessInterval() { return get("VibratorSuccessInterval"); }
	public void aDecodeSetVibratorSuccessInterval(int interval) { set("VibratorSuccessInterval", interval); }
	public int aDecodeGetBeepEnable() { return get("BeepEnable"); }
	public void aDecodeSetBeepEnable(int enable) { set("BeepEnable", enable); }
	public String aDecodeGetBeepFailFile() { return (String) values.get("BeepFailFile"); }
	public void aDecodeSetBeepFailFile(String file) { set("BeepFailFile", file); }
	public String aDecodeGetBeepSuccessFile() { return (String) values.get("BeepSuccessFile"); }
	public void aDecodeSetBeepSuccessFile(String file) { set("BeepSuccessFile", file); }

	// Imager
	public int aDecodeImageGetLightMode() { return get("LightMode"); }
	public void aDecodeImageSetLightMode(int mode) { set("LightMode", mode); }
	public void aDecodeSetScanImageMode(int mode) { set("ScanImageMode", mode); }

	public void aDecodeGetEngineConfig(EngineConfig config) {
		// The imager size in this stub is fixed and depends only on whether Build.MODEL starts
		// with IT-G400, giving 832 by 640 there and 1280 by 800 on every other model, whereas the
		// terminal's SDK reports the size of the scan engine that is fitted.
		boolean itg400 = Build.MODEL.startsWith("IT-G400");
		config.imagerCols = itg400 ? 832 : 1280;
		config.imagerRows = itg400 ? 640 : 800;
	}

	private int frame(byte[] data, int scale) {
		EngineConfig config = new EngineConfig();
		aDecodeGetEngineConfig(config);
		int cols = config.imagerCols / scale, rows = config.imagerRows / scale;
		int count = Math.min(data.length, cols * rows);
		// In this stub each pixel is a computed diagonal gradient, not an image taken by the
		// imager as on the terminal. At scale 2 on a model other than IT-G400 the frame is 640 by
		// 400, so at most 256000 bytes are written and the rest of a larger buffer stays
		// untouched.
		for (int i = 0; i < count; i++) data[i] = (byte) ((i % cols + i / cols) * 255 / (cols + rows));
		return count;
	}

	public int aDecodeImageCapture(byte[] data) { return frame(data, 1); }
	public void aDecodeImageStreamInit() { streaming = false; }
	public void aDecodeImageStreamStart() { streaming = true; }
	public void aDecodeImageStreamStop() { streaming = false; }
	public int aDecodeImageStreamRead(byte[] data) { return streaming ? frame(data, 2) : -1; }

	// Symbologies
	public int aDecodeSymGetEnable(int type) { return symbology(type)[ENABLE]; }
	public void aDecodeSymSetEnable(int type, int enable) { symbology(type)[ENABLE] = enable; }
	public int aDecodeSymGetMax(int type) { return symbology(type)[MAX]; }
	public void aDecodeSymSetMax(int type, int max) { symbology(type)[MAX] = max; }
	public int aDecodeSymGetMin(int type) { return symbology(type)[MIN]; }
	public void aDecodeSymSetMin(int type, int min) { symbology(type)[MIN] = min; }
	public int aDecodeSymGetDefaultMax(int type) { return DEFAULT_MAX; }
	public int aDecodeSymGetDefaultMin(int type) { return DEFAULT_MIN; }
	public int aDecodeSymGetRedundancy(int type) { return symbology(type)[REDUNDANCY]; }
	public void aDecodeSymSetRedundancy(int type, int count) { symbology(type)[REDUNDANCY] = count; }
	public int aDecodeSymGetLocalPropCount(int type) { return PROP_COUNT; }
	public int aDecodeSymGetLocalPropEnable(int type, int property) { return symbology(type)[PROPS + property]; }
	public void aDecodeSymSetLocalPropEnable(int type, int property, int value) { symbology(type)[PROPS + property] = value; }

	// Output
	public int aDecodeGetResultType() { return get("ResultType"); }
	public void aDecodeSetResultType(int type) { set("ResultType", type); }
	public int aDecodeGetTerminator() { return get("Terminator"); }
	public void aDecodeSetTerminator(int terminator) { set("Terminator", terminator); }
	public int aDecodeGetInverse1DMode() { return get("Inverse1DMode"); }
	public void aDecodeSetInverse1DMode(int mode) { set("Inverse1DMode", mode); }

	// Package mode
	public int aDecodeGetMultiScanNumber() { return get("MultiScanNumber"); }
	public void aDecodeSetMultiScanNumber(int number) { set("MultiScanNumber", number); }
	public char aDecodeGetMultiScanSeparator() { return (char) get("MultiScanSeparator"); }
	public void aDecodeSetMultiScanSeparator(char separator) { set("MultiScanSeparator", (int) separator); }

	// Power saving, centering window, laser
	public int aDecodeGetPowerSaveMode() { return get("PowerSaveMode"); }
	public void aDecodeSetPowerSaveMode(int mode) { set("PowerSaveMode", mode); }
	public int aDecodeGetPowerSaveTimeOut() { return get("PowerSaveTimeOut"); }
	public void aDecodeSetPowerSaveTimeOut(int seconds) { set("PowerSaveTimeOut", seconds); }
	public int aDecodeGetCenterWindowEnable() { return get("CenterWindowEnable"); }
	public void aDecodeSetCenterWindowEnable(int enable) { set("CenterWindowEnable", enable); }
	public int aDecodeGetCenterWindowTolerance() { return get("CenterWindowTolerance"); }
	public void aDecodeSetCenterWindowTolerance(int tolerance) { set("CenterWindowTolerance", tolerance); }
	public int aDecodeGetScanAngle() { return get("ScanAngle"); }
	public void aDecodeSetScanAngle(int angle) { set("ScanAngle", angle); }
	public int aDecodeGetLaserFocusEnable() { return get("LaserFocusEnable"); }
	public void aDecodeSetLaserFocusEnable(int enable) { set("LaserFocusEnable", enable); }

	// Internal parameters; a negative id is refused by the engine with an Error.
	private static int check(int id) {
		if (id < 0) throw new Error("Invalid parameter id " + id);
		return id;
	}

	public void aDecodeSetParameter(int id, int value) { parameters.put(check(id), value); }
	public int aDecodeGetParameter(int id) { return parameters.getOrDefault(check(id), 0); }

	public void aDecodeSetParameterEx(int num, int[] ids, int[] values) {
		for (int i = 0; i < num; i++) aDecodeSetParameter(ids[i], values[i]);
	}

	public int aDecodeGetParameterEx(int[] ids, int[] values) {
		for (int i = 0; i < ids.length; i++) values[i] = aDecodeGetParameter(ids[i]);
		return ids.length;
	}

	/** The laser engine's raw command; the stand-in's engine takes it and keeps nothing. */
	public void aDecodeSendArbitraryCommand(byte[] command) {
	}
}
