/*
 * Robolectric tests that each Java class bound to a managed type passes its calls to that type
 * through the runtime. Each case triggers a constructor, callback or lifecycle step. assertLogged
 * then looks for a line under Runtime.TAG that carries the managed type name, the handler name and
 * the arguments. The last case registers a method name that has no native declaration and expects
 * NoSuchMethodError.
 */
package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.location.LocationResult;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallableWrappersTest {
	/**
	 * The handler name that every receiver's onReceive call logs.
	 */
	private static final String ON_RECEIVE = "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler";

	/**
	 * Passes when any single log line contains every part. Otherwise it fails and lists the lines
	 * that were logged.
	 */
	private static void assertLogged(String... parts) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Runtime.TAG)) {
			boolean all = true;
			for (String part : parts) all &= item.msg.contains(part);
			if (all) return;
		}
		throw new AssertionError("no log line with " + String.join(", ", parts) + " in " + ShadowLog.getLogsForTag(Runtime.TAG));
	}

	@Test
	public void eachReceiverHandsItsBroadcastToItsManagedType() {
		Application context = RuntimeEnvironment.getApplication();
		// receivers and managedTypes are parallel arrays, so index i of one must pair with index i
		// of the other.
		Class<?>[] receivers = { alvevel.MXReadResultReceiver.class, alvevel.MXStatusReceiver.class,
				belrevex.BarcodeScanReceiver.class, belrevex.DataWedgeAPIRequestReceiver.class,
				lanroto.CasioScanningBroadcastReceiver.class, lanroto.ZebraDataWedgeScanningService_BroadcastReceiver.class,
				welrerex.AndroidBatteryMonitor.class };
		String[] managedTypes = { "CognexScanner.Receivers.MXReadResultReceiver", "CognexScanner.Receivers.MXStatusReceiver",
				"ZebraScanner.BarcodeScanReceiver", "ZebraScanner.DataWedgeAPIRequestReceiver",
				"DSG.Foundation.Scanning.Droid.Services.CasioScanningBroadcastReceiver",
				"DSG.Foundation.Scanning.Droid.Services.ZebraDataWedgeScanningService+BroadcastReceiver",
				"DSG.Foundation.Core.Droid.Utils.AndroidBatteryMonitor" };
		for (int i = 0; i < receivers.length; i++) {
			// Each broadcast gets its own action, so a log line can be tied to its receiver.
			context.sendBroadcast(new Intent(context, receivers[i]).setAction("scan" + i));
			// Running the main looper's queued work delivers the broadcast before the log is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			// The first broadcast to a receiver is expected to log an activation of its managed
			// type.
			assertLogged("Activate " + managedTypes[i]);
			assertLogged(managedTypes[i], ON_RECEIVE, "act=scan" + i);
		}
	}

	@Test
	public void scannerListenersForwardTheirCallbacks() {
		new lanroto.DatalogicListener().onRead(new com.datalogic.decode.DecodeResult());
		assertLogged("Services.DatalogicListener", "GetOnRead_Lcom_datalogic_decode_DecodeResult_Handler", "DecodeResult");
		// A context constructor logs its activation with the context signature. onRead with null
		// logs its argument as [null].
		new tallerio.DataLogicDeviceScanner(RuntimeEnvironment.getApplication()).onRead(null);
		assertLogged("Activate DataLogicScanner.DataLogicDeviceScanner", "(Android.Content.Context, Mono.Android)");
		assertLogged("DataLogicScanner.DataLogicDeviceScanner", "GetOnRead", "[null]");
		new lanroto.KeyenceScanningService_KeyenceDataListener().onDataReceived(new com.keyence.autoid.sdk.scan.DecodeResult());
		assertLogged("KeyenceScanningService+KeyenceDataListener", "GetOnDataReceived");

		lanroto.PanasonicScanningService_APIListener panasonic = new lanroto.PanasonicScanningService_APIListener();
		// Arguments are expected in brackets: [3] here and [] for a call with none.
		panasonic.onApiConnected(3);
		assertLogged("PanasonicScanningService+APIListener", "GetOnApiConnected_IHandler", "[3]");
		panasonic.onApiDisconnected();
		assertLogged("PanasonicScanningService+APIListener", "GetOnApiDisconnectedHandler", "[]");
		panasonic.onRead(new com.panasonic.toughpad.android.api.barcode.BarcodeReader(), null);
		assertLogged("GetOnRead_Lcom_panasonic_toughpad_android_api_barcode_BarcodeReader", "BarcodeReader", "null]");
	}

	@Test
	public void signaturePadActivityRunsThroughCreateResumeAndPause() {
		// Each lifecycle step is expected to log its own handler.
		Robolectric.buildActivity(dalnolin.ExtSignaturePadActivity.class).create(new Bundle()).resume().pause();
		String type = "DSG.Foundation.AcrExt.SignaturePad.Droid.ExtSignaturePadActivity";
		assertLogged(type, "GetOnCreate_Landroid_os_Bundle_Handler", "Bundle");
		assertLogged(type, "GetOnResumeHandler");
		assertLogged(type, "GetOnPauseHandler");
	}

	@Test
	public void scanViewRendererActivatesWithEachConstructor() {
		Application context = RuntimeEnvironment.getApplication();
		// Each of the three constructors logs an activation with its matching signature. The third
		// one also carries the int 7.
		new drabetra.ScanViewRenderer(context);
		new drabetra.ScanViewRenderer(context, null);
		new drabetra.ScanViewRenderer(context, null, 7);
		String type = "Activate DSG.Foundation.Ui.Controls.Scanning.Droid.Renderers.ScanViewRenderer";
		assertLogged(type, "(Android.Content.Context, Mono.Android)");
		assertLogged(type, "(Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android)");
		assertLogged(type, "System.Int32, mscorlib)", ", null, 7]");
	}

	@Test
	public void geolocationPiecesReachTheirManagedTypes() {
		Location fix = new Location("gps");
		fix.setLatitude(35.68);
		geolocation.ExtendedAndroidLocation copy = new geolocation.ExtendedAndroidLocation(fix);
		// The copy keeps the fix's latitude as well as logging its activation.
		assertEquals(35.68, copy.getLatitude(), 0);
		assertLogged("Activate DSG.Foundation.Geolocation.Droid.Helpers.ExtendedAndroidLocation", "Android.Locations.Location");

		new geolocation.FusedLocationProvider().onLocationResult(LocationResult.create(Collections.singletonList(fix)));
		assertLogged("Helpers.FusedLocationProvider", "GetOnLocationResult", "LocationResult");
		new geolocation.GnssSatelliteListener().onSatelliteStatusChanged(new GnssStatus.Builder().build());
		assertLogged("Helpers.GnssSatelliteListener", "GetOnSatelliteStatusChanged", "GnssStatus");

		// Binding through Robolectric calls onBind, which is expected to log the intent's action.
		geolocation.GpsLocationService service = Robolectric.buildService(geolocation.GpsLocationService.class, new Intent("bind"))
				.create().bind().get();
		assertLogged("Helpers.GpsLocationService", "GetOnBind_Landroid_content_Intent_Handler", "act=bind");
		new geolocation.LocationServiceBinder(service);
		// The binder's activation is expected to name the service's managed type among its
		// arguments.
		assertLogged("Activate DSG.Foundation.Geolocation.Droid.Helpers.LocationServiceBinder", "Helpers.GpsLocationService, ");
	}

	@Test
	public void anEntryThatMatchesNoNativeMethodFails() {
		// This class has no native n_onMissing, so registration throws NoSuchMethodError.
		assertThrows(NoSuchMethodError.class, () -> Runtime.register("Missing.Type, Missing", CallableWrappersTest.class,
				"n_onMissing:()V:GetOnMissingHandler\n"));
	}
}
