/*
 * Robolectric tests of KeyLibrary key remapping on a simulated DT-X400. Each key has a normal
 * layer and an Fn layer, and each layer's key code and launch application are set, read and
 * restored separately. Unmapped key ids return ERROR_NOTSUPPORTED. Each test puts the keys it
 * changed back to their defaults.
 */
package jp.dradania.ht.devicelibrary;

import static jp.dradania.ht.devicelibrary.KeyLibrary.CONSTANT.RETURN.ERROR_NOTSUPPORTED;
import static jp.dradania.ht.devicelibrary.KeyLibrary.CONSTANT.RETURN.SUCCESS;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import jp.dradania.ht.devicelibrary.KeyLibrary.CONSTANT.KEYCODE;
import jp.dradania.ht.devicelibrary.KeyLibrary.CONSTANT.KEYID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class KeyLibraryTest {
	private final KeyLibrary keys = new KeyLibrary();

	@Before
	public void dtx400() {
		// The model is set before each test because the F6 case shows that the results depend on
		// it.
		ShadowBuild.setModel("DT-X400");
	}

	@Test
	public void remapsAKeyAndRestoresItsDefault() throws Exception {
		assertEquals(SUCCESS, keys.setUserKeyCode(KEYID.KEY1, KeyEvent.KEYCODE_A));
		assertEquals(KeyEvent.KEYCODE_A, keys.getUserKeyCode(KEYID.KEY1));
		// Changing KEY1's normal layer leaves its Fn layer at the value expected for its default.
		assertEquals(0x7d9, keys.getFnUserKeyCode(KEYID.KEY1));

		assertEquals(SUCCESS, keys.setDefaultKeyCode(KEYID.KEY1));
		// setDefaultKeyCode restores KEY1 to KeyEvent.KEYCODE_1.
		assertEquals(KeyEvent.KEYCODE_1, keys.getUserKeyCode(KEYID.KEY1));
	}

	@Test
	public void remapsOnTheFnLayerToTriggersAndBlank() throws Exception {
		assertEquals(SUCCESS, keys.setFnUserKeyCode(KEYID.KEY2, KEYCODE.KEYCODE_TRIGGER_RIGHT));
		assertEquals(KEYCODE.KEYCODE_TRIGGER_RIGHT, keys.getFnUserKeyCode(KEYID.KEY2));
		// The Fn remap leaves KEY2's normal layer on KEYCODE_2.
		assertEquals(KeyEvent.KEYCODE_2, keys.getUserKeyCode(KEYID.KEY2));

		// KEYCODE_BLANK is accepted like any key code and reads back unchanged.
		assertEquals(SUCCESS, keys.setUserKeyCode(KEYID.KEY3, KEYCODE.KEYCODE_BLANK));
		assertEquals(KEYCODE.KEYCODE_BLANK, keys.getUserKeyCode(KEYID.KEY3));
		assertEquals(SUCCESS, keys.setFnDefaultKeyCode(KEYID.KEY2));
		assertEquals(0x7da, keys.getFnUserKeyCode(KEYID.KEY2));
		keys.setDefaultKeyCode(KEYID.KEY3);
	}

	@Test
	public void setsReadsAndClearsALaunchAppOnTheFnLayer() throws Exception {
		KeyLibrary.ApplicationInfo app = new KeyLibrary.ApplicationInfo();
		app.packageName = "com.example.inventory";
		app.activityName = "com.example.inventory.MainActivity";
		assertEquals(SUCCESS, keys.setFnLaunchApplication(KEYID.F1, app));

		KeyLibrary.ApplicationInfo read = new KeyLibrary.ApplicationInfo();
		assertEquals(SUCCESS, keys.getFnLaunchApplication(KEYID.F1, read));
		assertEquals(app.packageName, read.packageName);
		assertEquals(app.activityName, read.activityName);
		// A launch app set on the Fn layer is not seen on the normal layer, which reads back an
		// empty package name.
		assertEquals(SUCCESS, keys.getLaunchApplication(KEYID.F1, read));
		assertEquals("", read.packageName);

		assertEquals(SUCCESS, keys.clearFnLaunchApplication(KEYID.F1));
		keys.getFnLaunchApplication(KEYID.F1, read);
		// After the clear, the Fn layer reads back an empty activity name.
		assertEquals("", read.activityName);

		assertEquals(SUCCESS, keys.setLaunchApplication(KEYID.F2, app));
		assertEquals(SUCCESS, keys.clearLaunchApplication(KEYID.F2));
	}

	@Test
	public void keysWithoutAMappingAreNotSupported() throws Exception {
		// APPSWITCH, VOLUMEUP and id 99 have no entry to change, so set, get and clear all return
		// ERROR_NOTSUPPORTED.
		assertEquals(ERROR_NOTSUPPORTED, keys.setUserKeyCode(KEYID.APPSWITCH, KeyEvent.KEYCODE_A));
		assertEquals(ERROR_NOTSUPPORTED, keys.getFnUserKeyCode(KEYID.VOLUMEUP));
		assertEquals(ERROR_NOTSUPPORTED, keys.clearLaunchApplication(99));
	}

	@Test
	public void onX400ModelsF6AndVolumeDownShareAnEntry() throws Exception {
		keys.setUserKeyCode(KEYID.F6, KeyEvent.KEYCODE_B);
		// On DT-X400, F6 and VOLUMEDOWN map to one entry, so remapping F6 also changes VOLUMEDOWN.
		assertEquals(KeyEvent.KEYCODE_B, keys.getUserKeyCode(KEYID.VOLUMEDOWN));
		keys.setDefaultKeyCode(KEYID.F6);

		ShadowBuild.setModel("IT-G400");
		keys.setUserKeyCode(KEYID.F6, KeyEvent.KEYCODE_B);
		// On IT-G400 the two keys stay separate, so VOLUMEDOWN keeps its own code.
		assertEquals(KeyEvent.KEYCODE_VOLUME_DOWN, keys.getUserKeyCode(KEYID.VOLUMEDOWN));
		assertEquals(KeyEvent.KEYCODE_B, keys.getUserKeyCode(KEYID.F6));
		keys.setDefaultKeyCode(KEYID.F6);
	}
}
