/*
 * Stand-in for device.sdk.KeyManager of the terminal maker's SDK, which no registry serves: the
 * terminal's key table, one entry per key code that KeyLibrary maps (plain and Fn layer), each at
 * first sending its own code with no launch app. Like the terminal's, the table is one per process.
 */
package device.sdk;

import android.os.RemoteException;
import android.view.KeyEvent;

import device.common.HiJackData;

public class KeyManager {
	private static final int[] KEY_CODES = {
		7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 24, 25, 56, 62, 66,
		131, 132, 133, 134, 135, 136, 137, 138, 1010, 1011, 1012, 1013, 1016, 1018 };
	private static final int FN_FIRST = 2000, FN_LAST = 2024;
	private static HiJackData[] table = createTable();

	private static HiJackData[] createTable() {
		HiJackData[] entries = new HiJackData[KEY_CODES.length + FN_LAST - FN_FIRST + 1];
		for (int i = 0; i < entries.length; i++) {
			int code = i < KEY_CODES.length ? KEY_CODES[i] : FN_FIRST + i - KEY_CODES.length;
			entries[i] = new HiJackData(i, KeyEvent.keyCodeToString(code), code);
		}
		return entries;
	}

	private static HiJackData[] copy(HiJackData[] entries) {
		HiJackData[] copies = new HiJackData[entries.length];
		for (int i = 0; i < entries.length; i++) copies[i] = entries[i].copy();
		return copies;
	}

	public HiJackData[] getAllHiJackData() throws RemoteException {
		synchronized (KeyManager.class) {
			return copy(table);
		}
	}

	public int setAllHiJackData(HiJackData[] entries) throws RemoteException {
		synchronized (KeyManager.class) {
			table = copy(entries);
			return table.length;
		}
	}
}
