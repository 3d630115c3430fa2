/*
 * Runs one test that walks through the program's pieces in turn under Robolectric and prints what
 * each returns, with no assertions. It creates, resumes and pauses the signature pad activity and
 * sends one broadcast to a scan receiver. It then opens the scanner library on a simulated
 * DT-X400, reads a presented label and remaps a key. Finally it picks and applies the camera
 * profile for one model string and prints the resulting fps range and zoom index.
 */
package example;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile;
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.CameraProfile;
import com.belritra.datacapture.core.source.CameraSettings;
import device.sdk.ScanManager;
import java.nio.charset.StandardCharsets;
import jp.dradania.ht.devicelibrary.KeyLibrary;
import jp.dradania.ht.devicelibrary.ScannerLibrary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

/**
 * Sets the program going with Robolectric as its host, its log on the console:
 * mvn -q test -Dtest=Start -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		System.out.println("== The signature pad activity: create, resume, pause");
		Robolectric.buildActivity(dalnolin.ExtSignaturePadActivity.class).create().resume().pause();

		System.out.println("== A broadcast to the Zebra barcode scan receiver");
		Application context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent(context, belrevex.BarcodeScanReceiver.class).setAction("com.example.SCAN"));
		// Running the main looper's queued work delivers the broadcast to the receiver before the
		// next step begins.
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		System.out.println("== A DT-X400 reads a label and remaps a key");
		// The model and part number are set before ScannerLibrary is created and used, because its
		// results differ by model and part.
		ShadowBuild.setModel("DT-X400");
		ShadowBuild.setProduct("DT-X400-00");
		ScannerLibrary scanner = new ScannerLibrary();
		System.out.println("openScanner: " + scanner.openScanner());
		// The label is presented before the trigger turns on, so getScanResult has something to
		// read. 25 is the decoder type that the scanner tests pair with EAN13.
		ScanManager.presentLabel(25, "EAN13", "4901234567894");
		scanner.setTriggerKeyOn(ScannerLibrary.CONSTANT.CONTROL.TRIGGER_ON);
		ScannerLibrary.ScanResult result = new ScannerLibrary.ScanResult();
		scanner.getScanResult(result);
		System.out.println("read: symbology " + result.symbologyID + " (" + result.symbologyName + "), "
				+ new String(result.value, StandardCharsets.US_ASCII));
		System.out.println("closeScanner: " + scanner.closeScanner());
		KeyLibrary keys = new KeyLibrary();
		// 29 is KeyEvent.KEYCODE_A.
		System.out.println("setUserKeyCode(KEY1, KEYCODE_A): " + keys.setUserKeyCode(KeyLibrary.CONSTANT.KEYID.KEY1, 29)
				+ ", KEY1 now sends " + keys.getUserKeyCode(KeyLibrary.CONSTANT.KEYID.KEY1));

		System.out.println("== The camera profile of a Nexus 5");
		Camera.Parameters params = Camera.getEmptyParameters();
		// With ranges 15000-30000 and 7000-30000, ratios 100 and 200 and a starting index of 1,
		// the default zoom factor 1.0 should print index 0.
		params.unflatten("preview-fps-range-values=(15000,30000),(7000,30000);zoom-supported=true;zoom-ratios=100,200;zoom=1");
		CameraSettings settings = new CameraSettings();
		// From Java, Kotlin companion members are reached through Companion.
		CameraProfile profile = DefaultCameraProfile.Companion.profileFor("Nexus 5", settings);
		profile.applyParameters(params, settings.getZoomFactor(), 0.0f);
		int[] fps = new int[2];
		params.getPreviewFpsRange(fps);
		System.out.println(profile.getClass().getSimpleName() + ": preview fps " + fps[0] + "-" + fps[1] + ", zoom index " + params.getZoom());
	}
}
