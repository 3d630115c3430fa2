/*
 * Maps the library's key IDs onto the device key table read through device.sdk.KeyManager, and
 * edits that table. Each public method picks normal mode (0) or Fn mode (MODE_FN) and hands off to
 * a private worker. The worker uses checkSupportedKey to confirm that getKeyCodeFromKeyID yields a
 * nonzero code present in the table, then fetches the HiJackData array again and finds the first
 * entry whose default key code matches. It then reads or changes that entry, and for changes
 * writes the whole array back through changeProperty. The only state is one KeyManager created on
 * first use; results are CONSTANT.RETURN codes, except the user-key-code getters, which return a
 * key code or a negative error.
 */
package jp.dradania.ht.devicelibrary;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import device.common.HiJackData;
import device.sdk.KeyManager;

public class KeyLibrary {

	// KEYCODE
	private static final int KEYCODE_CLR = 0x3fa;
	private static final int KEYCODE_KEYPAD_MODE = 0x3f8;
	/**
	 * Symbols stored as the converted symbol when setUserKeyCode receives the matching
	 * CONSTANT.KEYCODE value, in place of KeyEvent.keyCodeToString; the BLANK name is also what
	 * _getUserKeyCode looks for to report KEYCODE_BLANK.
	 */
	private static String KEYCODE_TRIGGER_RIGHT_NAME = "KEYCODE_SCAN_RIGHT";
	private static String KEYCODE_TRIGGER_LEFT_NAME = "KEYCODE_SCAN_LEFT";
	private static String KEYCODE_BLANK_NAME = "KEYCODE_BLANK";
	private static String KEYCODE_TRIGGER_FRONT_NAME = "KEYCODE_SCAN_FRONT";
	private static String KEYCODE_TRIGGER_REAR_NAME = "KEYCODE_SCAN_REAR";

	/**
	 * Codes returned by getKeyCodeFromKeyID in MODE_FN; plain-mode codes come from KeyEvent or the
	 * constants above.
	 */
	private static final int KEYCODE_FN_F1 = 0x7d0;
	private static final int KEYCODE_FN_F2 = 0x7d1;
	private static final int KEYCODE_FN_F3 = 0x7d2;
	private static final int KEYCODE_FN_F4 = 0x7d3;
	private static final int KEYCODE_FN_F5 = 0x7d4;
	private static final int KEYCODE_FN_F6 = 0x7d5;
	private static final int KEYCODE_FN_F7 = 0x7d6;
	private static final int KEYCODE_FN_F8 = 0x7d7;

	private static final int KEYCODE_FN_0 = 0x7d8;
	private static final int KEYCODE_FN_1 = 0x7d9;
	private static final int KEYCODE_FN_2 = 0x7da;
	private static final int KEYCODE_FN_3 = 0x7db;
	private static final int KEYCODE_FN_4 = 0x7dc;
	private static final int KEYCODE_FN_5 = 0x7dd;
	private static final int KEYCODE_FN_6 = 0x7de;
	private static final int KEYCODE_FN_7 = 0x7df;
	private static final int KEYCODE_FN_8 = 0x7e0;
	private static final int KEYCODE_FN_9 = 0x7e1;
	private static final int KEYCODE_FN_CLR = 0x7e2;
	private static final int KEYCODE_FN_ENT = 0x7e3;
	private static final int KEYCODE_FN_PERIOD = 0x7e4;
	private static final int KEYCODE_FN_UP = 0x7e5;
	private static final int KEYCODE_FN_DOWN = 0x7e6;
	private static final int KEYCODE_FN_LEFT = 0x7e7;
	private static final int KEYCODE_FN_RIGHT = 0x7e8;

	/**
	 * The non-Fn public methods pass 0, and getKeyCodeFromKeyID tests only for MODE_FN, so any
	 * other mode value selects the plain codes.
	 */
	private static final int MODE_DEFAULT = 0;
	private static final int MODE_NUMERIC = 0;
	private static final int MODE_UPPER_ALPHA = 1;
	private static final int MODE_LOWER_ALPHA = 2;
	private static final int MODE_FN = 3;

	/**
	 * Public constants of the API: the key IDs taken by every public method, special key codes
	 * that setUserKeyCode translates by name, and the return codes.
	 */
	public static class CONSTANT {
		/**
		 * KEYID values with no case in getKeyCodeFromKeyID (APPSWITCH, BACK, FUNCTION) map to 0,
		 * so every call on them returns ERROR_NOTSUPPORTED.
		 */
		public static class KEYID {
			public static final int RIGHTTRIGGER = 1;
			public static final int LEFTTRIGGER = 2;
			public static final int APPSWITCH = 3;
			public static final int BACK = 4;
			public static final int FUNCTION = 5;
			public static final int VOLUMEUP = 6;
			public static final int VOLUMEDOWN = 7;
			public static final int KEY1 = 8;
			public static final int KEY2 = 9;
			public static final int KEY3 = 10;
			public static final int KEY4 = 11;
			public static final int KEY5 = 12;
			public static final int KEY6 = 13;
			public static final int KEY7 = 14;
			public static final int KEY8 = 15;
			public static final int KEY9 = 16;
			public static final int KEY0 = 17;
			public static final int F1 = 18;
			public static final int F2 = 19;
			public static final int F3 = 20;
			public static final int F4 = 21;
			public static final int F5 = 22;
			public static final int F6 = 23;
			public static final int F7 = 24;
			public static final int F8 = 25;
			public static final int CENTERTRIGGER = 26;
			public static final int BACKTRIGGER = 27;
			public static final int CLEAR = 28;
			public static final int ENTER = 29;
			public static final int PERIOD = 30;
			public static final int UP = 31;
			public static final int DOWN = 32;
			public static final int LEFT = 33;
			public static final int RIGHT = 34;
		}
		/**
		 * The trigger codes are what getKeyCodeFromKeyID returns for the trigger IDs in every
		 * mode. KEYCODE_BLANK is used only as a user key code: setUserKeyCode stores it as code 0
		 * with the symbol KEYCODE_BLANK, and getUserKeyCode turns that pair back into it.
		 */
		public static class KEYCODE {
			public static final int KEYCODE_TRIGGER_RIGHT = 1011;
			public static final int KEYCODE_TRIGGER_LEFT = 1012;
			public static final int KEYCODE_TRIGGER_BACK = 1013;
			public static final int KEYCODE_TRIGGER_CENTER = 1010;
			public static final int KEYCODE_BLANK = 0x70000001;
		}
		/**
		 * ERROR_NOTSUPPORTED means the key has no code for the mode or the table has no entry with
		 * that default code; ERROR_FUNCTION means the second lookup found no entry or the
		 * write-back failed.
		 */
		public static class RETURN {
			public static final int SUCCESS = 0;
			public static final int ERROR_NOTSUPPORTED = -1;
			public static final int ERROR_FUNCTION = -2;
		}
	}

	/**
	 * Carries a package and activity name in both directions: setLaunchApplication reads the
	 * fields, and getLaunchApplication overwrites them with the table's values. Both start as
	 * empty strings, the same values clearLaunchApplication stores.
	 */
	public static class ApplicationInfo {
		public String packageName = "";
		public String activityName = "";

		public ApplicationInfo() {
			packageName = "";
			activityName = "";
		}
	}

	private static final String TAG = "KeyLibrary";

	/**
	 * One KeyManager per KeyLibrary instance, created by the first call that needs it and reused
	 * afterwards.
	 */
	private KeyManager mKeyManager;
	private KeyManager getKeyManager() {
		if (mKeyManager == null) {
			mKeyManager = new KeyManager();
		}
		return mKeyManager;
	}

	/**
	 * Writes the full array back with setAllHiJackData and returns SUCCESS only when the reported
	 * count is above zero. A RemoteException, any other Throwable, or a count of 0 or less all
	 * give ERROR_NOTSUPPORTED; callers turn any non-SUCCESS result into ERROR_FUNCTION.
	 */
	private int changeProperty(HiJackData[] hdt){

		try {
			int count = -1;

			try {
				count = getKeyManager().setAllHiJackData(hdt);
			} catch (RemoteException e) {
				e.printStackTrace();
				return CONSTANT.RETURN.ERROR_NOTSUPPORTED;
			}
			if(count > 0){
				return CONSTANT.RETURN.SUCCESS;
			}
		} catch (Throwable e) {

		}
		return CONSTANT.RETURN.ERROR_NOTSUPPORTED;
	}

	/**
	 * KeyManageクラスから所得するHiJackDataの情報をデバッグログに出力する
	 *
	 * ※トラブルシューティング用
	 */
	private void dumpHiJackData(HiJackData[] hdt){

		// Logs one line per entry with its ID, label, default, defined and converted symbol-code
		// pairs, flag, and launch activity and package.
		for(HiJackData hd: hdt){
			Log.d(TAG, "dumpHiJackData:" +
					"ID(" + hd.getID() + ")" +
					", Label(" + hd.getLabel() + ")" +
					", DefaultKey(" + hd.getDefaultSymbol() + "-" + hd.getDefaultKeyCode() + ")" +
					", DefineKey(" + hd.getDefineSymbol() + "-" + hd.getDefineKeyCode() + ")" +
					", ConvertKey(" + hd.getConvertSymbol() + "-" + hd.getConvertKeyCode() + ")" +
					", Flag(" + hd.getFlag() + ")" +
					", Act(" + hd.getActivityNameOfExecuteApp() + ")" +
					", Pac(" + hd.getPackageNameOfExecuteApp() + ")"
			);
		}

	}

	/**
	 * 端末がサポートしているKeyかどうかを判断する
	 * @param KeyID
	 * @return サポートしている場合はtrue, しない場合はfalse
	 */
	private boolean checkSupportedKey (int KeyID) throws RemoteException{
		// The one-argument form checks the plain (mode 0) code.
		return checkSupportedKey(KeyID, 0);
	}

	/**
	 * Supported means getKeyCodeFromKeyID returns a nonzero code for this mode and some entry of
	 * the current table has that default key code. For example, VOLUMEUP in MODE_FN maps to 0 and
	 * is rejected without scanning the table.
	 */
	private boolean checkSupportedKey (int KeyID, int mode) throws RemoteException{

		// A RemoteException from reading the table is not caught here; it reaches the public
		// caller, as declared.
		HiJackData[] hdt = getKeyManager().getAllHiJackData();

		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		if (DefaultKeyCode == 0) return false;
		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode) return true;
		}
		return false;
	}

	/**
	 * KeyIDからAndroidで使用されるKeyCodeを所得
	 * @param KeyID APIのキーID
	 * @return AndroidのKeyCode (0は対応無しと判断)
	 */
	private int getKeyCodeFromKeyID(int KeyID, int mode){
		// Mode changes the result only where a KEYCODE_FN_ constant exists; the four triggers
		// ignore mode. For example, KEY5 gives KeyEvent.KEYCODE_5 in mode 0 and KEYCODE_FN_5 in
		// MODE_FN.
		switch (KeyID) {
			case CONSTANT.KEYID.RIGHTTRIGGER: return CONSTANT.KEYCODE.KEYCODE_TRIGGER_RIGHT;
			case CONSTANT.KEYID.LEFTTRIGGER: return CONSTANT.KEYCODE.KEYCODE_TRIGGER_LEFT;

			// Volume keys have no Fn code, so in MODE_FN they map to 0 and every Fn call on them
			// returns ERROR_NOTSUPPORTED.
			case CONSTANT.KEYID.VOLUMEUP:
				if (mode == MODE_FN) {
					return 0;
				} else {
					if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
						return KeyEvent.KEYCODE_VOLUME_UP;
					} else {
						return KeyEvent.KEYCODE_VOLUME_UP;
					}
				}
			case CONSTANT.KEYID.VOLUMEDOWN:
				if (mode == MODE_FN) {
					return 0;
				} else {
					if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
						if(mode != MODE_FN){return KeyEvent.KEYCODE_VOLUME_DOWN;}else{return KeyEvent.KEYCODE_VOLUME_DOWN;}
					} else {return KeyEvent.KEYCODE_VOLUME_DOWN;}
				}

			// Digits, F1 to F4, CLEAR, ENTER, PERIOD and the arrows follow one pattern: the
			// Android or device code in plain mode, and the matching KEYCODE_FN_ constant in
			// MODE_FN.
			case CONSTANT.KEYID.KEY1:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_1;}else{return KEYCODE_FN_1;}
			case CONSTANT.KEYID.KEY2:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_2;}else{return KEYCODE_FN_2;}
			case CONSTANT.KEYID.KEY3:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_3;}else{return KEYCODE_FN_3;}
			case CONSTANT.KEYID.KEY4:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_4;}else{return KEYCODE_FN_4;}
			case CONSTANT.KEYID.KEY5:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_5;}else{return KEYCODE_FN_5;}
			case CONSTANT.KEYID.KEY6:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_6;}else{return KEYCODE_FN_6;}
			case CONSTANT.KEYID.KEY7:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_7;}else{return KEYCODE_FN_7;}
			case CONSTANT.KEYID.KEY8:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_8;}else{return KEYCODE_FN_8;}
			case CONSTANT.KEYID.KEY9:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_9;}else{return KEYCODE_FN_9;}
			case CONSTANT.KEYID.KEY0:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_0;}else{return KEYCODE_FN_0;}
			case CONSTANT.KEYID.F1:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_F1;}else{return KEYCODE_FN_F1;}
			case CONSTANT.KEYID.F2:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_F2;}else{return KEYCODE_FN_F2;}
			case CONSTANT.KEYID.F3:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_F3;}else{return KEYCODE_FN_F3;}
			case CONSTANT.KEYID.F4:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_F4;}else{return KEYCODE_FN_F4;}
			// On models whose name contains "x400", plain F5 to F8 become SPACE, VOLUME_DOWN,
			// VOLUME_UP and 1016. F6 and F7 then share their codes with VOLUMEDOWN and VOLUMEUP, and
			// address the same table entry.
			case CONSTANT.KEYID.F5:
				// Build.MODEL is lowercased first, so any capitalisation of x400 takes the
				// model-specific branch; the Fn codes are the same on every model.
				if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_SPACE;}else{return KEYCODE_FN_F5;}
				} else {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_F5;}else{return KEYCODE_FN_F5;}
				}

			case CONSTANT.KEYID.F6:
				if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_VOLUME_DOWN;}else{return KEYCODE_FN_F6;}
				} else {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_F6;}else{return KEYCODE_FN_F6;}
				}

			case CONSTANT.KEYID.F7:
				if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_VOLUME_UP;}else{return KEYCODE_FN_F7;}
				} else {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_F7;}else{return KEYCODE_FN_F7;}
				}

			case CONSTANT.KEYID.F8:
				if (android.os.Build.MODEL.toLowerCase().contains("x400")) {
					if(mode != MODE_FN){return 1016;}else{return KEYCODE_FN_F8;}
				} else {
					if(mode != MODE_FN){return KeyEvent.KEYCODE_F8;}else{return KEYCODE_FN_F8;}
				}

			// The center and back triggers, like the side ones, return the same code in every
			// mode.
			case CONSTANT.KEYID.CENTERTRIGGER:   return CONSTANT.KEYCODE.KEYCODE_TRIGGER_CENTER;
			case CONSTANT.KEYID.BACKTRIGGER:   return CONSTANT.KEYCODE.KEYCODE_TRIGGER_BACK;
			case CONSTANT.KEYID.CLEAR:
				if(mode != MODE_FN){return KEYCODE_CLR;}else{return KEYCODE_FN_CLR;}
			case CONSTANT.KEYID.ENTER:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_ENTER;}else{return KEYCODE_FN_ENT;}
			case CONSTANT.KEYID.PERIOD:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_PERIOD;}else{return KEYCODE_FN_PERIOD;}
			case CONSTANT.KEYID.UP:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_DPAD_UP;}else{return KEYCODE_FN_UP;}
			case CONSTANT.KEYID.DOWN:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_DPAD_DOWN;}else{return KEYCODE_FN_DOWN;}
			case CONSTANT.KEYID.LEFT:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_DPAD_LEFT;}else{return KEYCODE_FN_LEFT;}
			case CONSTANT.KEYID.RIGHT:
				if(mode != MODE_FN){return KeyEvent.KEYCODE_DPAD_RIGHT;}else{return KEYCODE_FN_RIGHT;}
		}
		// 0 is the no-mapping value that checkSupportedKey rejects; any KeyID without a case lands
		// here.
		return 0;
	}

	/**
	 *
	 * ユーザープロセスのキー発行の制御を行う.
	 * @param KeyID 対象のキー
	 * @param KeyCode ユーザープロセスで変更するKeyCode
	 * @return SUCCESS = 0
	 */
	public int setUserKeyCode (int KeyID, int KeyCode) throws RemoteException{
		// The public wrappers pass mode 0 for the plain table entry; the Fn variants below pass
		// MODE_FN and otherwise behave the same.
		return _setUserKeyCode(KeyID, KeyCode,0);
	}

	/**
	 * ユーザープロセス設定値のキーコードを取得する
	 * @param KeyID 対象のキー
	 * @return ユーザランドのKeyCode
	 */
	public int getUserKeyCode (int KeyID) throws RemoteException {
		// A return of -1 or -2 is an error code from CONSTANT.RETURN, not a key code.
		return _getUserKeyCode(KeyID, 0);
	}

	/**
	 * ユーザープロセスのキー発行制御を元に戻す.
	 * @param KeyID 対象のキー
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int setDefaultKeyCode (int KeyID) throws RemoteException {
		return _setDefaultKeyCode(KeyID, 0);
	}

	/**
	 *
	 * ユーザープロセスのキー発行の制御を行う.
	 * @param KeyID 対象のキー
	 * @param KeyCode ユーザープロセスで変更するKeyCode
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int setFnUserKeyCode (int KeyID, int KeyCode) throws RemoteException{
		return _setUserKeyCode(KeyID, KeyCode, MODE_FN);
	}

	/**
	 * ユーザープロセス設定値のキーコードを取得する
	 * @param KeyID 対象のキー
	 * @return ユーザランドのKeyCode
	 */
	public int getFnUserKeyCode (int KeyID) throws RemoteException {
		return _getUserKeyCode(KeyID, MODE_FN);
	}

	/**
	 * ユーザープロセスのキー発行制御を元に戻す.
	 * @param KeyID 対象のキー
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int setFnDefaultKeyCode (int KeyID) throws RemoteException {
		return _setDefaultKeyCode(KeyID, MODE_FN);
	}

	/**
	 * 対象キーが起動する起動アプリを設定する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 設定するアプリパッケージ
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int setLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo ) throws RemoteException {
		// ApplicationInfo must not be null, because its fields are read once the matching entry is
		// found.
		return _setLaunchApplication(KeyID,ApplicationInfo, 0);
	}

	/**
	 * 対象キーが起動する起動アプリを参照する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 得られた起動アプリパッケージ
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int getLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo ) throws RemoteException {
		// Used as an out parameter: on SUCCESS its fields hold the table's values, and on an error
		// return it is left unchanged.
		return _getLaunchApplication(KeyID,ApplicationInfo, 0);
	}

	/**
	 * 対象キーが起動する起動アプリを解除する.
	 * @param KeyID 対象のキー
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int clearLaunchApplication(int KeyID) throws RemoteException {
		return _clearLaunchApplication(KeyID, 0);
	}

	/**
	 * 対象キーが起動する起動アプリを設定する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 設定するアプリパッケージ
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int setFnLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo ) throws RemoteException {
		return _setLaunchApplication(KeyID,ApplicationInfo, MODE_FN);
	}

	/**
	 * 対象キーが起動する起動アプリを参照する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 得られた起動アプリパッケージ
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int getFnLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo ) throws RemoteException {
		return _getLaunchApplication(KeyID,ApplicationInfo, MODE_FN);
	}

	/**
	 * 対象キーが起動する起動アプリを解除する.
	 * @param KeyID 対象のキー
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	public int clearFnLaunchApplication(int KeyID) throws RemoteException {
		return _clearLaunchApplication(KeyID, MODE_FN);
	}

	/**
	 *
	 * ユーザープロセスのキー発行の制御を行う.
	 * @param KeyID 対象のキー
	 * @param KeyCode ユーザープロセスで変更するKeyCode
	 * @param mode キー入力モード
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	private int _setUserKeyCode (int KeyID, int KeyCode, int mode ) throws RemoteException{

		// サポートしているキーかどうかをチェック
		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		// The table is fetched again here. Only this array is edited and written back, so every
		// other entry is sent back as it was read.
		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		String KeyName = "";
		boolean Found = false;

		// APIのKEYCODEを Android の KEYNAMEに変換する
		for(HiJackData hd: hdt){
			// Only the first entry with a matching default code is changed; the break leaves any
			// later match untouched.
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				// Example: setUserKeyCode(KEY1, KeyEvent.KEYCODE_A) gives the KEYCODE_1 entry the
				// converted symbol "KEYCODE_A" and code 29, and passing KEYCODE_TRIGGER_RIGHT
				// stores KEYCODE_SCAN_RIGHT with 1011.
				switch(KeyCode){
					case CONSTANT.KEYCODE.KEYCODE_TRIGGER_RIGHT:
						KeyName = KEYCODE_TRIGGER_RIGHT_NAME;
						break;
					case CONSTANT.KEYCODE.KEYCODE_TRIGGER_LEFT:
						KeyName = KEYCODE_TRIGGER_LEFT_NAME;
						break;
					// KEYCODE_BLANK is not stored as itself: the entry gets code 0 plus the
					// KEYCODE_BLANK symbol, the pair that _getUserKeyCode decodes.
					case CONSTANT.KEYCODE.KEYCODE_BLANK:
						KeyName = KEYCODE_BLANK_NAME;
						KeyCode = 0;
						break;
					default:
						KeyName = KeyEvent.keyCodeToString(KeyCode);
				}
				// Each of the four writing workers sets flag 2 on the entry it changes.
				hd.setFlag(2);
				hd.setConvertSymbol(KeyName);
				hd.setConvertKeyCode(KeyCode);
				break;
			}
		}
		// ERROR_FUNCTION here means the fresh table had no matching entry. A failed write-back
		// also maps to ERROR_FUNCTION rather than to changeProperty's own ERROR_NOTSUPPORTED.
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;
		int ret = changeProperty(hdt);
		if(ret != CONSTANT.RETURN.SUCCESS) return CONSTANT.RETURN.ERROR_FUNCTION;
		return CONSTANT.RETURN.SUCCESS;

	}

	/**
	 * ユーザープロセス設定値のキーコードを取得する
	 * @param KeyID 対象のキー
	 * @param mode キー入力モード
	 * @return ユーザランドのKeyCode
	 */
	private int _getUserKeyCode (int KeyID , int mode ) throws RemoteException {

		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		String KeyName = "";
		int KeyCode = 0;
		boolean Found = false;

		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				// Reads the converted pair, which setUserKeyCode and setDefaultKeyCode write; the
				// symbol is needed only for the BLANK check below.
				KeyName = hd.getConvertSymbol();
				KeyCode = hd.getConvertKeyCode();
				break;
			}
		}
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;
		// Undoes the BLANK encoding from _setUserKeyCode: code 0 with the symbol "KEYCODE_BLANK",
		// in any case, comes back as CONSTANT.KEYCODE.KEYCODE_BLANK.
		if((KeyCode == 0) && KeyName.equalsIgnoreCase(KEYCODE_BLANK_NAME) ) KeyCode = CONSTANT.KEYCODE.KEYCODE_BLANK;
		// Example in plain mode: after setUserKeyCode(KEY1, KEYCODE_BLANK) this returns
		// KEYCODE_BLANK, and after setDefaultKeyCode(KEY1) it returns the entry's defined key
		// code.
		return KeyCode;

	}

	/**
	 * ユーザープロセスのキー発行制御を元に戻す.
	 * @param KeyID 対象のキー
	 * @param mode キー入力モード
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	private int _setDefaultKeyCode (int KeyID, int mode ) throws RemoteException {

		// サポートしているキーかどうかをチェック
		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		boolean Found = false;

		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				// Restoring copies the entry's defined symbol and code into the converted fields,
				// so a later getUserKeyCode returns the defined code; the defined values
				// themselves are not changed.
				String KeyName = hd.getDefineSymbol();
				int KeyCode = hd.getDefineKeyCode();
				hd.setFlag(2);
				hd.setConvertSymbol(KeyName);
				hd.setConvertKeyCode(KeyCode);
				break;
			}
		}
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;
		int ret = changeProperty(hdt);
		if(ret != CONSTANT.RETURN.SUCCESS) return CONSTANT.RETURN.ERROR_FUNCTION;
		return CONSTANT.RETURN.SUCCESS;
	}


	/**
	 * 対象キーが起動する起動アプリを設定する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 設定するアプリパッケージ
	 * @param mode キー入力モード
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	private int _setLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo, int mode) throws RemoteException {

		// サポートしているキーかどうかをチェック
		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		// The launch target is set on the matched entry without touching its converted key code.
		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		boolean Found = false;

		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				hd.setFlag(2);
				// Strings are stored as given, with no check for empty values;
				// clearLaunchApplication stores empty strings the same way.
				hd.setPackageNameOfExecuteApp(ApplicationInfo.packageName);
				hd.setActivityNameOfExecuteApp(ApplicationInfo.activityName);
				break;
			}
		}
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;
		int ret = changeProperty(hdt);
		if(ret != CONSTANT.RETURN.SUCCESS) return CONSTANT.RETURN.ERROR_FUNCTION;
		return CONSTANT.RETURN.SUCCESS;

	}

	/**
	 * 対象キーが起動する起動アプリを参照する.
	 * @param KeyID 対象のキー
	 * @param ApplicationInfo 得られた起動アプリパッケージ
	 * @param mode キー入力モード
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	private int _getLaunchApplication(int KeyID, ApplicationInfo ApplicationInfo, int mode) throws RemoteException {

		// サポートしているキーかどうかをチェック
		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		// Read-only: nothing is written back, so no flag is set and changeProperty is not called.
		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		boolean Found = false;

		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				ApplicationInfo.packageName = hd.getPackageNameOfExecuteApp();
				ApplicationInfo.activityName = hd.getActivityNameOfExecuteApp();
				break;
			}
		}
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;

		return CONSTANT.RETURN.SUCCESS;

	}

	/**
	 * 対象キーが起動する起動アプリを解除する.
	 * @param KeyID 対象のキー
	 * @param mode キー入力モード
	 * @return 返値(SUCCESS=0/ERROR=0以外)
	 */
	private int _clearLaunchApplication(int KeyID, int mode) throws RemoteException {

		// サポートしているキーかどうかをチェック
		if(!checkSupportedKey(KeyID,mode)) return CONSTANT.RETURN.ERROR_NOTSUPPORTED;

		HiJackData[] hdt = getKeyManager().getAllHiJackData();
		int DefaultKeyCode = getKeyCodeFromKeyID(KeyID, mode);
		boolean Found = false;

		for(HiJackData hd: hdt){
			if(hd.getDefaultKeyCode() == DefaultKeyCode){
				Found = true;
				// Clearing writes empty package and activity names and still sets flag 2 before
				// the write-back.
				hd.setFlag(2);
				hd.setPackageNameOfExecuteApp("");
				hd.setActivityNameOfExecuteApp("");
				break;
			}
		}
		if(!Found) return CONSTANT.RETURN.ERROR_FUNCTION;
		int ret = changeProperty(hdt);
		if(ret != CONSTANT.RETURN.SUCCESS) return CONSTANT.RETURN.ERROR_FUNCTION;

		return CONSTANT.RETURN.SUCCESS;

	}
}
