/*
 * Robolectric tests of ScannerLibrary on simulated terminals, where the model and part number
 * chosen with terminal decide which calls are supported. Labels are presented through ScanManager,
 * and a read takes the trigger turning on followed by getScanResult. Each test starts from
 * setDefaultAll on DT-X400-00 and ends by closing the scanner and withdrawing the label. Errors
 * come back as return codes: ERROR_PARAMETER for values out of range, ERROR_UNSUPPORTED for
 * settings the model or part lacks, and ERROR_NOTOPENED for calls that need an open scanner.
 */
package jp.dradania.ht.devicelibrary;

import static jp.dradania.ht.devicelibrary.ScannerLibrary.CONSTANT.RETURN.ERROR_NOTOPENED;
import static jp.dradania.ht.devicelibrary.ScannerLibrary.CONSTANT.RETURN.ERROR_PARAMETER;
import static jp.dradania.ht.devicelibrary.ScannerLibrary.CONSTANT.RETURN.ERROR_UNSUPPORTED;
import static jp.dradania.ht.devicelibrary.ScannerLibrary.CONSTANT.RETURN.SUCCESS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import device.sdk.ScanManager;
import java.nio.charset.StandardCharsets;
import jp.dradania.ht.devicelibrary.ScannerLibrary.CONSTANT;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ScannerLibraryTest {
	/**
	 * The decoder type paired with EAN13 when a label is presented.
	 */
	private static final int EAN13_DECODER_TYPE = 25;
	private final ScannerLibrary scanner = new ScannerLibrary();

	/**
	 * Sets both the model and the product, which the library reads as the part number. The -00 and
	 * -10 parts of DT-X400 differ in the settings they accept.
	 */
	private void terminal(String model, String partNumber) {
		ShadowBuild.setModel(model);
		ShadowBuild.setProduct(partNumber);
	}

	/**
	 * setDefaultAll runs after the model is set, so the defaults are those of DT-X400-00.
	 */
	@Before
	public void dtx400() {
		terminal("DT-X400", "DT-X400-00");
		scanner.setDefaultAll();
	}

	/**
	 * presentLabel with zero and nulls withdraws the label, so no read carries into the next test.
	 */
	@After
	public void closeAndClear() {
		scanner.closeScanner();
		ScanManager.presentLabel(0, null, null);
	}

	/**
	 * Each call asserts that both the trigger and the read succeed, then returns the filled
	 * result.
	 */
	private ScannerLibrary.ScanResult scan() {
		ScannerLibrary.ScanResult result = new ScannerLibrary.ScanResult();
		assertEquals(SUCCESS, scanner.setTriggerKeyOn(CONSTANT.CONTROL.TRIGGER_ON));
		assertEquals(SUCCESS, scanner.getScanResult(result));
		return result;
	}

	@Test
	public void opensReadsALabelAndCloses() {
		assertEquals(SUCCESS, scanner.openScanner());
		assertTrue(scanner.isScannerOpen());
		ScanManager.presentLabel(EAN13_DECODER_TYPE, "EAN13", "4901234567894");

		ScannerLibrary.ScanResult result = scan();
		assertEquals(CONSTANT.SYMBOLOGY.EAN13, result.symbologyID);
		assertEquals("EAN13", result.symbologyName);
		// The length counts the 13 ASCII bytes of the value.
		assertEquals(13, result.length);
		assertArrayEquals("4901234567894".getBytes(StandardCharsets.US_ASCII), result.value);

		assertEquals(SUCCESS, scanner.closeScanner());
		assertFalse(scanner.isScannerOpen());
		// A null result is refused with ERROR_PARAMETER even while the scanner is closed.
		assertEquals(ERROR_PARAMETER, scanner.getScanResult(null));
	}

	@Test
	public void waitsForTheSwitchAfterAChangeThatItMissed() throws InterruptedException {
		// Another app switches the scanner between the library's calls, while no callback listens.
		ScanManager otherApp = new ScanManager();
		scanner.openScanner();
		// A second ScanManager changes decoding as another app would. The loops wait until
		// isScannerOpen reflects that change before the library is asked again.
		otherApp.aDecodeSetDecodeEnable(0);
		while (scanner.isScannerOpen()) Thread.sleep(10);
		// Opening after the outside switch still succeeds.
		assertEquals(SUCCESS, scanner.openScanner());
		assertTrue(scanner.isScannerOpen());

		scanner.closeScanner();
		otherApp.aDecodeSetDecodeEnable(1);
		while (!scanner.isScannerOpen()) Thread.sleep(10);
		assertEquals(SUCCESS, scanner.closeScanner());
		assertFalse(scanner.isScannerOpen());
	}

	@Test
	public void aFailedReadClearsTheResult() {
		scanner.openScanner();
		ScanManager.presentLabel(EAN13_DECODER_TYPE, "EAN13", "4901234567894");
		assertEquals(13, scan().length);

		ScanManager.presentLabel(0, null, null);
		// With no label presented, the read still succeeds but leaves every field null or zero,
		// including the values from the earlier read.
		ScannerLibrary.ScanResult result = scan();
		assertNull(result.symbologyName);
		assertNull(result.value);
		assertEquals(0, result.symbologyID);
		assertEquals(0, result.length);

		// A disabled symbology is not read either.
		ScanManager.presentLabel(EAN13_DECODER_TYPE, "EAN13", "4901234567894");
		// Disabling EAN13 makes the same presented label read as nothing.
		scanner.setSymbologyEnable(CONSTANT.SYMBOLOGY.EAN13, CONSTANT.SYMBOLOGY_PARAMETER.DISABLE);
		assertNull(scan().symbologyName);
	}

	@Test
	public void anUnsupportedModelIsRefused() {
		terminal("Pixel 8", "husky");
		// On an unlisted model every call shown returns ERROR_UNSUPPORTED, whether it controls,
		// reads or sets.
		assertEquals(ERROR_UNSUPPORTED, scanner.openScanner());
		assertEquals(ERROR_UNSUPPORTED, scanner.closeScanner());
		assertEquals(ERROR_UNSUPPORTED, scanner.getImageDataSize());
		assertEquals(ERROR_UNSUPPORTED, scanner.setTriggerKeyMode(CONSTANT.TRIGGER_MODE.MULTI_STEP));
		assertEquals(ERROR_UNSUPPORTED, scanner.setNumberOfBarcodes(5));
	}

	@Test
	public void resetsAllSettingsAndReportsVersions() {
		int factoryLed = scanner.getNotificationLED();
		// The LED value is flipped between 0 and 1, so setDefaultAll has a change to undo.
		scanner.setNotificationLED(1 - factoryLed);
		assertEquals(SUCCESS, scanner.setDefaultAll());
		assertEquals(factoryLed, scanner.getNotificationLED());

		// The API version differs by part: DT-X400-00 reports two numbers and DT-X400-10 reports
		// one.
		assertEquals("2.0/1.0", scanner.getAPIVersion());
		assertEquals("imager 1280x800", scanner.getModuleVersion());
		terminal("DT-X400", "DT-X400-10");
		assertEquals("1.0", scanner.getAPIVersion());
	}

	@Test
	public void notificationsRoundTripThroughTheirEncodings() {
		// Each value is set and read back, which checks that both directions of the encoding
		// agree.
		for (int led : new int[] { CONSTANT.NOTIFICATION.LED_ON, CONSTANT.NOTIFICATION.LED_OFF }) {
			assertEquals(SUCCESS, scanner.setNotificationLED(led));
			assertEquals(led, scanner.getNotificationLED());
		}
		for (int mode = 0; mode <= 3; mode++) {
			assertEquals(SUCCESS, scanner.setNotificationVibrator(mode));
			assertEquals(mode, scanner.getNotificationVibrator());
			assertEquals(SUCCESS, scanner.setNotificationSound(mode));
			assertEquals(mode, scanner.getNotificationSound());
		}
		// The valid values are 0 and 1 for the LED, and 0 to 3 for the vibrator and sound.
		assertEquals(ERROR_PARAMETER, scanner.setNotificationLED(2));
		assertEquals(ERROR_PARAMETER, scanner.setNotificationVibrator(4));
		assertEquals(ERROR_PARAMETER, scanner.setNotificationSound(-1));
	}

	@Test
	public void capturesAnImageOnlyWhileOpen() {
		// The image size is known before opening: 1280 x 800 = 1024000 bytes.
		byte[] image = new byte[scanner.getImageDataSize()];
		assertEquals(1024000, image.length);
		// Capturing before open is refused with ERROR_NOTOPENED.
		assertEquals(ERROR_NOTOPENED, scanner.captureImage(image));

		scanner.openScanner();
		assertEquals(SUCCESS, scanner.setLightMode(CONSTANT.LIGHT_MODE.AIMER_ON));
		assertEquals(CONSTANT.LIGHT_MODE.AIMER_ON, scanner.getLightMode());
		// Light modes above AIMER_ON's range are refused; 4 is out of range.
		assertEquals(ERROR_PARAMETER, scanner.setLightMode(4));
		assertEquals(1280 * 800, scanner.getImageDataSize());
		// A successful capture returns the number of bytes written.
		assertEquals(image.length, scanner.captureImage(image));
		// After the capture, the sound setting still reads SOUND_ALL_ON.
		assertEquals(CONSTANT.NOTIFICATION.SOUND_ALL_ON, scanner.getNotificationSound());
		assertEquals(ERROR_PARAMETER, scanner.captureImage(null));
		// A buffer larger than the image size is refused as well as a null one.
		assertEquals(ERROR_PARAMETER, scanner.captureImage(new byte[1039361]));
	}

	@Test
	public void streamsQuarterSizeFrames() {
		terminal("IT-G400", "IT-G400-00");
		// On IT-G400 a stream frame is 416 x 320 = 133120 bytes, available before opening.
		assertEquals(133120, scanner.getStreamDataSize());
		scanner.openScanner();
		assertEquals(SUCCESS, scanner.startStream());
		byte[] frame = new byte[scanner.getStreamDataSize()];
		assertEquals(416 * 320, frame.length);
		assertEquals(frame.length, scanner.readStream(frame));
		// A buffer one byte short of a frame is refused.
		assertEquals(ERROR_PARAMETER, scanner.readStream(new byte[frame.length - 1]));
		assertEquals(SUCCESS, scanner.stopStream());
	}

	@Test
	public void symbologyParametersAreKeptAndChecked() {
		int upca = CONSTANT.SYMBOLOGY.UPCA;
		// Max and min lengths are kept per symbology. The defaults stay 80 and 1 no matter what
		// was set.
		assertEquals(SUCCESS, scanner.setSymbologyMax(upca, 12));
		assertEquals(12, scanner.getSymbologyMax(upca));
		assertEquals(SUCCESS, scanner.setSymbologyMin(upca, 6));
		assertEquals(6, scanner.getSymbologyMin(upca));
		assertEquals(80, scanner.getSymbologyMaxDefault(upca));
		assertEquals(1, scanner.getSymbologyMinDefault(upca));
		assertEquals(SUCCESS, scanner.setSymbologyCheckCount(upca, 10));
		assertEquals(10, scanner.getSymbologyCheckCount(upca));
		// The check count runs up to 10, and property index 3 is accepted while 4 is refused.
		assertEquals(ERROR_PARAMETER, scanner.setSymbologyCheckCount(upca, 11));
		assertEquals(SUCCESS, scanner.setSymbologyProperty(upca, 3, 1));
		assertEquals(1, scanner.getSymbologyProperty(upca, 3));
		assertEquals(ERROR_PARAMETER, scanner.setSymbologyProperty(upca, 4, 1));

		// Symbology id 24 and enable value 2 are both out of range.
		assertEquals(ERROR_PARAMETER, scanner.setSymbologyEnable(24, 1));
		assertEquals(ERROR_PARAMETER, scanner.setSymbologyEnable(upca, 2));
		// ALL is accepted only where every symbology can be set together, never for a read.
		assertEquals(ERROR_PARAMETER, scanner.getSymbologyMax(CONSTANT.SYMBOLOGY.ALL));
	}

	@Test
	public void allSymbologiesSwitchTogether() {
		assertEquals(SUCCESS, scanner.setSymbologyEnable(CONSTANT.SYMBOLOGY.ALL, CONSTANT.SYMBOLOGY_PARAMETER.DISABLE));
		// The loop checks every id from AZTEC to UPCE.
		for (int id = CONSTANT.SYMBOLOGY.AZTEC; id <= CONSTANT.SYMBOLOGY.UPCE; id++)
			assertEquals(CONSTANT.SYMBOLOGY_PARAMETER.DISABLE, scanner.getSymbologyEnable(id));
		assertEquals(ERROR_PARAMETER, scanner.getSymbologyEnable(CONSTANT.SYMBOLOGY.ALL));
	}

	@Test
	public void outputSuffixAndInverseModeMapToTheDecoder() {
		// Each loop round-trips every valid value: output 0-2, suffix 0-3 and inverse 0-2.
		for (int output = 0; output <= 2; output++) {
			assertEquals(SUCCESS, scanner.setOutputType(output));
			assertEquals(output, scanner.getOutputType());
		}
		for (int suffix = 0; suffix <= 3; suffix++) {
			assertEquals(SUCCESS, scanner.setSuffix(suffix));
			assertEquals(suffix, scanner.getSuffix());
		}
		for (int inverse = 0; inverse <= 2; inverse++) {
			assertEquals(SUCCESS, scanner.setInverseMode(inverse));
			assertEquals(inverse, scanner.getInverseMode());
		}
		// The first value past each range is refused.
		assertEquals(ERROR_PARAMETER, scanner.setOutputType(3));
		assertEquals(ERROR_PARAMETER, scanner.setSuffix(4));
		assertEquals(ERROR_PARAMETER, scanner.setInverseMode(3));
	}

	@Test
	public void triggerSettingsDependOnTheModel() {
		assertEquals(SUCCESS, scanner.setTriggerKeyEnable(CONSTANT.TRIGGERKEY.DISABLE));
		assertEquals(CONSTANT.TRIGGERKEY.DISABLE, scanner.getTriggerKeyEnable());
		// A timeout of 10000 is accepted and 999 is refused.
		assertEquals(SUCCESS, scanner.setTriggerKeyTimeout(10000));
		assertEquals(10000, scanner.getTriggerKeyTimeout());
		assertEquals(ERROR_PARAMETER, scanner.setTriggerKeyTimeout(999));
		assertEquals(SUCCESS, scanner.setTriggerKeyMode(CONSTANT.TRIGGER_MODE.PACKAGE));
		assertEquals(CONSTANT.TRIGGER_MODE.PACKAGE, scanner.getTriggerKeyMode());
		// Trigger on takes only the CONTROL values, and 2 is refused.
		assertEquals(ERROR_PARAMETER, scanner.setTriggerKeyOn(2));

		terminal("DT-X400", "DT-X400-10");
		// DT-X400-10 refuses PACKAGE mode but accepts MULTI_STEP.
		assertEquals(ERROR_UNSUPPORTED, scanner.setTriggerKeyMode(CONSTANT.TRIGGER_MODE.PACKAGE));
		assertEquals(SUCCESS, scanner.setTriggerKeyMode(CONSTANT.TRIGGER_MODE.MULTI_STEP));
		terminal("IT-G400", "IT-G400-00");
		// IT-G400 refuses MULTI_STEP.
		assertEquals(ERROR_UNSUPPORTED, scanner.setTriggerKeyMode(CONSTANT.TRIGGER_MODE.MULTI_STEP));
	}

	@Test
	public void packageModeTakesTwoToTenBarcodesAndAsciiDelimiters() {
		// PACKAGE mode reads from 2 to 10 barcodes, so 1 is refused.
		assertEquals(SUCCESS, scanner.setNumberOfBarcodes(10));
		assertEquals(10, scanner.getNumberOfBarcodes());
		assertEquals(ERROR_PARAMETER, scanner.setNumberOfBarcodes(1));
		assertEquals(SUCCESS, scanner.setDelimiter('\t'));
		assertEquals('\t', scanner.getDelimiter());
		// The delimiter must be ASCII, so 128 is refused.
		assertEquals(ERROR_PARAMETER, scanner.setDelimiter(128));
		terminal("IT-G400", "IT-G400-00");
		// IT-G400 has no package count at all.
		assertEquals(ERROR_UNSUPPORTED, scanner.getNumberOfBarcodes());
	}

	@Test
	public void autoPowerOffAndCenteringWindow() {
		// Auto power-off accepts 0 and 30, and 65536 is refused.
		assertEquals(SUCCESS, scanner.setScannerAPO(30));
		assertEquals(30, scanner.getScannerAPO());
		assertEquals(SUCCESS, scanner.setScannerAPO(0));
		assertEquals(0, scanner.getScannerAPO());
		assertEquals(ERROR_PARAMETER, scanner.setScannerAPO(65536));

		assertEquals(SUCCESS, scanner.setCenteringWindow(CONSTANT.CENTERING_WINDOW_MODE.ENABLE));
		assertEquals(CONSTANT.CENTERING_WINDOW_MODE.ENABLE, scanner.getCenteringWindow());
		// A detection area of 7 is accepted and 11 is refused.
		assertEquals(SUCCESS, scanner.setDetectionAreaSize(7));
		assertEquals(7, scanner.getDetectionAreaSize());
		assertEquals(ERROR_PARAMETER, scanner.setDetectionAreaSize(11));
	}

	@Test
	public void laserSettingsOnlyOnTheLaserPart() {
		// DT-X400-00 refuses the laser settings.
		assertEquals(ERROR_UNSUPPORTED, scanner.setLaserSwingWidth(CONSTANT.SWING_WIDTH.WIDE));
		assertEquals(ERROR_UNSUPPORTED, scanner.getLaserHighlightMode());

		terminal("DT-X400", "DT-X400-10");
		// On DT-X400-10 every swing width from 0 to 3 round-trips.
		for (int width = 0; width <= 3; width++) {
			assertEquals(SUCCESS, scanner.setLaserSwingWidth(width));
			assertEquals(width, scanner.getLaserSwingWidth());
		}
		assertEquals(SUCCESS, scanner.setLaserHighlightMode(CONSTANT.LASER_HIGHLIGHT_MODE.ENABLE));
		assertEquals(CONSTANT.LASER_HIGHLIGHT_MODE.ENABLE, scanner.getLaserHighlightMode());
		assertEquals(ERROR_PARAMETER, scanner.setLaserSwingWidth(4));
		// The imager's settings are refused on the laser part.
		assertEquals(ERROR_UNSUPPORTED, scanner.setLightMode(CONSTANT.LIGHT_MODE.ALL_ON));
		// The image size, auto power-off and delimiter settings are refused on the laser part.
		assertEquals(ERROR_UNSUPPORTED, scanner.getImageDataSize());
		assertEquals(ERROR_UNSUPPORTED, scanner.setScannerAPO(30));
		assertEquals(ERROR_UNSUPPORTED, scanner.setDelimiter(','));
	}

	@Test
	public void internalParametersNeedAnOpenScanner() {
		// The int form of setInternalParameter needs an open scanner.
		assertEquals(ERROR_NOTOPENED, scanner.setInternalParameter(5, 9));
		scanner.openScanner();
		assertEquals(SUCCESS, scanner.setInternalParameter(5, 9));
		assertEquals(9, scanner.getInternalParameter(5));
		// The array form takes a count followed by parallel arrays of ids and values. Its read
		// returns the number of values filled.
		assertEquals(SUCCESS, scanner.setInternalParameter(2, new int[] { 6, 7 }, new int[] { 1, 2 }));
		int[] values = new int[2];
		assertEquals(2, scanner.getInternalParameter(new int[] { 6, 7 }, values));
		assertArrayEquals(new int[] { 1, 2 }, values);
		// Id -1 is refused with ERROR_UNSUPPORTED rather than ERROR_PARAMETER.
		assertEquals(ERROR_UNSUPPORTED, scanner.setInternalParameter(-1, 1));
		assertEquals(ERROR_UNSUPPORTED, scanner.getInternalParameter(-1));
		// The byte form is refused on DT-X400-00.
		assertEquals(ERROR_UNSUPPORTED, scanner.setInternalParameter(new byte[] { 1 }));

		terminal("DT-X400", "DT-X400-10");
		// On DT-X400-10 the byte form is accepted and the int form is refused.
		assertEquals(SUCCESS, scanner.setInternalParameter(new byte[] { 1 }));
		assertEquals(ERROR_UNSUPPORTED, scanner.setInternalParameter(5, 9));
	}
}
