/*
 * Wraps the device SDK's ScanManager, Information and DecodeResult classes behind an integer-coded
 * API whose constants live in CONSTANT, and translates each library value to and from the
 * decoder's own numbering. Public methods create the SDK objects on first use. Many first call
 * checkDevice or checkDeviceModel so that a feature is refused with ERROR_UNSUPPORTED on models it
 * does not apply to. Opening and closing the scanner register a DecodeStateCallback that stores
 * the decoder state in g_state, then poll that field until a target state is reached or a
 * per-model timeout passes. Symbology IDs are validated by reflection over CONSTANT.SYMBOLOGY and
 * mapped to decoder types through symbologyTable. Decoded data is pulled on demand by
 * getScanResult into a ScanResult the caller supplies.
 */
package jp.dradania.ht.devicelibrary;

import android.os.RemoteException;
import android.util.Log;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;
import device.common.EngineConfig;
import device.sdk.Information;
import device.sdk.ScanManager;

import java.lang.reflect.Field;

/**
 * An instance holds SDK objects created on first use and one state field shared with a callback.
 * No method here synchronizes, so callers sharing an instance across threads must order their
 * calls themselves.
 */
public class ScannerLibrary {
	/***
	 * 定数
	 *
	 */
	public static class CONSTANT {
		// 関数Returnコード
		public static class RETURN {
			// 成功
			public static final int SUCCESS = 0;
			// エラー:未サポート
			public static final int ERROR_UNSUPPORTED = -1;
			// エラー:パラメータ異常
			public static final int ERROR_PARAMETER = -2;
			// エラー:オープンしていない
			public static final int ERROR_NOTOPENED = -3;
		}
		
		/***
		 * バーコードシンボル体系
		 *
		 */
		public static class SYMBOLOGY {
			// AZTEC
			public static final int AZTEC = 1;
			// CODABAR
			public static final int CODABAR = 2;
			// CODABLOCK F
			public static final int CODABLOCKF = 3;
			// CODE128
			public static final int CODE128 = 4;
			// CODE32
			public static final int CODE32 = 5;
			// CODE39
			public static final int CODE39 = 6;
			// CODE93
			public static final int CODE93 = 7;
			// COMPOSITE
			public static final int COMPOSITE = 8;
			// DATAMATRIX
			public static final int DATAMATRIX = 9;
			// EAN13
			public static final int EAN13 = 10;
			// EAN8
			public static final int EAN8 = 11;
			// GS1_128
			public static final int GS1_128 = 12;
			// GS1_DATABAR
			public static final int GS1_DATABAR = 13;
			// HANXIN
			public static final int HANXIN = 14;
			// ITF
			public static final int ITF = 15;
			// ISBT
			public static final int ISBT = 16;
			// MAXICODE
			public static final int MAXICODE = 17;
			// MICRO_PDF
			public static final int MICRO_PDF = 18;
			// MSI
			public static final int MSI = 19;
			// PDF417
			public static final int PDF417 = 20;
			// QR
			public static final int QR = 21;
			// UPCA
			public static final int UPCA = 22;
			// UPCE
			public static final int UPCE = 23;
			// All
			public static final int ALL = 999;
		}
		
		/***
		 * 通知(LED・バイブレーター・ビーブ音)
		 *
		 */
		public static class NOTIFICATION {
			// 消灯
			public static final int LED_OFF = 0;
			// 点灯
			public static final int LED_ON = 1;
			
			// バイブレーター停止
			public static final int VIBRATOR_ALL_OFF = 0;
			// バイブレーター有効(読み取り良好時のみ連動)
			public static final int VIBRATOR_SUCCESS_ON = 2;
			// バイブレーター有効(読み取り不良時のみ連動)
			public static final int VIBRATOR_FAIL_ON = 1;
			// バイブレーター有効(読み取り良好時・読み取り不良時全て連動)
			public static final int VIBRATOR_ALL_ON = 3;
			
			// ビーブ音停止
			public static final int SOUND_ALL_OFF = 0;
			// ビーブ音有効(読み取り良好時のみ連動)
			public static final int SOUND_SUCCESS_ON = 2;
			// ビーブ音有効(読み取り不良時のみ連動)
			public static final int SOUND_FAIL_ON = 1;
			// ビーブ音有効(読み取り良好時・読み取り不良時全て連動)
			public static final int SOUND_ALL_ON = 3;
		}
		
		/***
		 * イメージライト
		 *
		 */
		public static class LIGHT_MODE {
			// 消灯
			public static final int ALL_OFF = 0;
			// 照準のみ点灯
			public static final int AIMER_ON = 1;
			// 照射のみ点灯
			public static final int ILLUMINATION_ON = 2;
			// 全体点灯
			public static final int ALL_ON = 3;
		}
		
		/***
		 * データ取得の制御
		 *
		 */
		public static class CONTROL {
			// トリガーOFF
			public static final int TRIGGER_OFF = 0;
			// トリガーON
			public static final int TRIGGER_ON = 1;
		}
		
		/***
		 * バーコードシンボルの有効・無効、MAX、MIN
		 *
		 */
		public static class SYMBOLOGY_PARAMETER {
			// 無効
			public static final int DISABLE = 0;
			// 有効
			public static final int ENABLE  = 1;
		}

		/***
		 * データ取得後の出力制御
		 *
		 */
		public static class OUTPUT {
			// クリップ
			public static final int CLIP = 0;
			// キー出力
			public static final int KEY = 1;
			// ユーザー定義 
			public static final int USER = 2;
		}

		/***
		 * サフィックス（接尾語）
		 *
		 */
		public static class SUFFIX {
			// なし
			public static final int NONE = 0;
			// LF
			public static final int LF = 1;
			// Tab
			public static final int TAB = 2;
			// Tab_LF
			public static final int TAB_LF = 3;
		}
		
		/***
		 * インバース設定（反転バーコード読取り）
		 *
		 */
		public static class INVERSE {
			// 無効
			public static final int DISABLE = 0;
			// 有効
			public static final int ENABLE = 1;
			// 自動
			public static final int AUTO = 2;
		}
		
		/***
		 * トリガーキー設定
		 *
		 */
		public static class TRIGGERKEY {
			// 無効
			public static final int DISABLE = 0;
			// 有効
			public static final int ENABLE = 1;

		}
		
		/***
		 * トリガーキーモード設定
		 *
		 */
		public static class TRIGGER_MODE {
			// ノーマルモード
			public static final int NORMAL = 0;
			// コンティニアスモード
			public static final int CONTINUOUS = 1;
			// マルチステップモード
			public static final int MULTI_STEP = 2;
			// パッケージモード
			public static final int PACKAGE = 3;
		}
		
		/***
		 * 枠内読み
		 *
		 */
		public static class CENTERING_WINDOW_MODE {
			// 無効
			public static final int DISABLE = 0;
			// 有効
			public static final int ENABLE = 1;
		}
		
		/***
		 * レーザー振り幅
		 *
		 */
		public static class SWING_WIDTH {
			// 最大
			public static final int MAX = 0;
			// ワイド
			public static final int WIDE = 1;
			// ミドル
			public static final int MIDDLE = 2;
			// ナロー
			public static final int NARROW = 3;
		}

		/***
		 * レーザーハイライトモード
		 *
		 */
		public static class LASER_HIGHLIGHT_MODE {
			// 無効
			public static final int DISABLE = 0;
			// 有効
			public static final int ENABLE = 1;
		}
	}
	// usage:scanResult.symbologyID == ScannerLibrary.CONSTANT.SYMBOLOGY.UPCA
	public static class ScanResult {
		/**
		 * Library symbology ID from 1 to 23, mapped back from the decoder's symType by
		 * change_symType_to_symbologyID. It is 0 when no table entry matches or when the read
		 * failed.
		 */
		public int symbologyID;	// シンボル
		public String symbologyName; 	// シンボル名
		/**
		 * Copied from decodeLength. A value of 0 makes getScanResult treat the whole read as
		 * failed.
		 */
		public int length;	// データ長
		/**
		 * Copied from decodeTimeMillisecond. It is kept even when a failed read wipes the other
		 * fields.
		 */
		public int time;	// 解析時間ミリ秒
		/**
		 * Set to the decodeValue field of the shared DecodeResult, or to null after a failed read.
		 */
		public byte[] value;	// 解析データ
		/**
		 * Copied from the DecodeResult letter field, and reset to 0 after a failed read.
		 */
		public byte aimID;
		/**
		 * Copied from the DecodeResult modifier field, and reset to 0 after a failed read.
		 */
		public byte aimModifier;
		
		/**
		 * Resets every field before getScanResult fills it, so nothing from an earlier read
		 * survives. symbologyName becomes an empty string here, while the failed-read path later
		 * sets it to null.
		 */
		private void clear() {
			symbologyID = 0;
			length = 0;
			time = 0;
			value = null;
			aimID = 0;
			aimModifier = 0;
			symbologyName = "";
		}
	}
	
	/**
	 * Created by getmScanManager. In the methods here, each direct use of mScanManager comes after
	 * a getmScanManager call earlier in the same method, and that earlier call is what makes the
	 * field non-null.
	 */
	private ScanManager mScanManager = null;	// スキャナ制御
	/**
	 * Read only by checkDevice and checkDeviceModel, for the model name and the part number.
	 */
	private Information mInformation = null;	// 機器情報
	/**
	 * Reused by every getScanResult call, which recycles and refills it each time. Fields copied
	 * from it therefore reflect only the latest call.
	 */
	private DecodeResult mDecodeResult = null;	// 読み取り結果
	/**
	 * Registered with the ScanManager only while openScanner or closeScanner is waiting. Both
	 * methods unregister it before they return.
	 */
	private DecodeStateCallback mStateCallback = null; // 状態監視
	/**
	 * Written by the callback and read by the polling loops in openScanner and closeScanner.
	 * volatile lets each loop pass see the newest write. openScanner waits for 2 and closeScanner
	 * waits for 4. Both reset the field to 0 before registering, so a value left from an earlier
	 * session cannot end a wait early.
	 */
	private volatile int g_state = 0;	// 状態保持変数
	
	// 機種の名前
	private String device_ITG400 = "IT-G400";
	/**
	 * checkDevice returns these constants after a prefix match, so callers compare against the
	 * same fields with equals.
	 */
	private String device_DTX400 = "DT-X400";
	/**
	 * Matched against the part number by checkDeviceModel, separately from the model-name check.
	 * Methods whose support depends on both the model and the laser part combine the two checks.
	 */
	private String deviceModel_DTX400Laser = "DT-X400-10";
	
	// 各オブジェクトの遅延初期化
	private ScanManager getmScanManager(){
		// Construction is deferred until the first call, and the instance is kept for the life of
		// this object.
		if (mScanManager == null) mScanManager = new ScanManager();
		
		return mScanManager;
	}
	private Information getmInformation(){
		// Created on first use, like the other lazy getters. Only the two device checks call it.
		if (mInformation == null) mInformation = new Information();
		
		return mInformation;
	}
	private DecodeResult getmDecodeResult(){
		// Created once and then recycled by getScanResult before each fetch.
		if (mDecodeResult == null) mDecodeResult = new DecodeResult();
		
		return mDecodeResult;
	}
	/**
	 * Creates the callback only once. Its override calls the base implementation and then records
	 * the state in g_state. Apart from the resets in openScanner and closeScanner, that is the
	 * only place the field changes.
	 */
	private DecodeStateCallback getmStateCallback(){
		if (mStateCallback == null){
			// 状態監視初期化
			mStateCallback = new DecodeStateCallback(){
				@Override public void onChangedState(int state){
					super.onChangedState(state);
					// 状態保持
					g_state = state;
				}
			};
		}
		return mStateCallback;
	}
	
	// 機器固有情報取得
	private String checkDevice(){
		// Starts as an empty string, so a RemoteException from Information returns "". That
		// matches no known model, and callers then report ERROR_UNSUPPORTED.
		String modelName = "";
		
		try{
			modelName = getmInformation().getModelName();	// モデル
			// Prefix match: a model name that begins with the IT-G400 constant collapses to the
			// bare constant, whatever follows it. Names matching neither prefix become
			// "undefined".
			if (modelName.startsWith(device_ITG400)) {
				modelName = device_ITG400;
			} else if (modelName.startsWith(device_DTX400)) {
				modelName = device_DTX400;
			} else {
				modelName = "undefined";
			}
		}catch(RemoteException e){
			e.printStackTrace();
		}
		
		return modelName;
	}
	
	// 機器固有情報取得2
	private String checkDeviceModel(){
		// Uses the same empty-string fallback as checkDevice. Only a part number that starts with
		// the laser constant is recognised; any other becomes "undefined".
		String deviceModel = "";
		
		try{
			deviceModel = getmInformation().getPartNumber();	// 品番
			if (deviceModel.startsWith(deviceModel_DTX400Laser)) {
				deviceModel = deviceModel_DTX400Laser;
			} else {
				deviceModel = "undefined";
			}
		}catch(RemoteException e){
			e.printStackTrace();
		}
		
		return deviceModel;
	}
	
	// 存在しないシンボル対応
	private boolean checkSymbology(int symbology){
		// クラスの項目を配列で取得し確認
		for (Field field : CONSTANT.SYMBOLOGY.class.getFields()){
			// Class.toString on the primitive int type yields "int", so only int constants are
			// compared. The method accepts 1 through 23 and ALL (999), and rejects everything
			// else, including 0.
			try{
				if (field.getType().toString().equals("int")){
					// getInt(null) works without an instance because every SYMBOLOGY constant is
					// static.
					if (symbology == field.getInt(null)){
						return true;
					}
				}
			}catch(IllegalAccessException e){
				e.printStackTrace();
			}
		}
		return false;
	}
	
	// シンボルIDとデコーダのシンボル種別の対応表
	private int[][] symbologyTable = 
			{
				{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 23 },
				{ 3, 10 ,11 ,13 ,15 ,16 ,18 ,19 ,21 , 25, 26 , 24, 62, 64, 33 ,34 , 38 , 40, 42, 45, 49, 56, 57, 58 } 
			};
	/**
	 * Reverse lookup: scans the SYMBOLOGY fields, skips ALL, and returns the first ID whose entry
	 * in row 1 of symbologyTable equals symType. The 23 entries used are distinct, so at most one
	 * ID matches. For example, symType 56 returns UPCA (22). An unknown type, or 58 (column 23,
	 * which no ID reaches), returns 0.
	 */
	private int change_symType_to_symbologyID(int symType){
		// 0の場合は何も処理しない
		if (symType == 0) return 0;
		
		// クラスの項目を配列で取得しに合致した際に形式に合わせたIDを返す
		for (Field field : CONSTANT.SYMBOLOGY.class.getFields()){
			try{
				if (field.getType().toString().equals("int")){
					int tmpSymbology = field.getInt(null);
					// ALL must be skipped first, because 999 - 1 would index far past the
					// 24-column table.
					if ((tmpSymbology != CONSTANT.SYMBOLOGY.ALL) && (symType == symbologyTable[1][tmpSymbology-1])){
						// Logs each successful conversion at error level under the tag "change".
						Log.e("change", ""+symType + "to" + tmpSymbology);
						return tmpSymbology;
					}
				}
			}catch(IllegalAccessException e){
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	/*
	 * 機能  	：スキャナをオープンする
	 * 引数    :なし
	 * リターン :0  ：成功
	 *         :-1 ：未サポート
	 */
	public int openScanner(){
		// The wait limit depends on the model: 2000 ms for IT-G400 and 5000 ms for DT-X400.
		// checkDevice may be queried twice. Other models are refused before the scanner is
		// touched.
		int wait_time = 0;
		
		if (checkDevice().equals(device_ITG400)){
			wait_time = 2000;
		} else if(checkDevice().equals(device_DTX400)){
			wait_time = 5000;
		}else{
			// サポート外
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// 現在時間を取得し、待ち時間を過ぎれば抜ける
		long millis = System.currentTimeMillis() ;
		
		// 現在のDecodeEnableを取得
		int state = getmScanManager().aDecodeGetDecodeEnable();
		// 失敗する場合の対策
		if (state == -2){
			// A -2 from the enable query only adds a 300 ms pause. state stays -2, which is not 1,
			// so the open sequence still runs, and the pause counts against wait_time because
			// millis was taken before it.
			try{
				Thread.sleep(300);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
		}
		
		// DecodeEnableが1(OPEN済み)以外の場合にオープンする 
		if (state != 1){
			// g_state only changes while the callback is registered, so it is cleared and the
			// callback registered before the enable is written.
			g_state = 0;
			mScanManager.aRegisterDecodeStateCallback(getmStateCallback());
			// Writing enable 1 starts the open. The callback registered just above then reports
			// the progress of the open through g_state.
			mScanManager.aDecodeSetDecodeEnable(1);

			// g_stateがOPEN完了するまで待ち、
			// もしくはタイムアウトするまで待つ
			while (g_state != 2 && (System.currentTimeMillis() - millis) < wait_time){
				// g_state is read once into a local, so the choice of sleep uses one value even if
				// the callback writes meanwhile. States 10 and 11 poll every 200 ms and any other
				// state every 50 ms. For example, an open that reports 2 after 180 ms ends after
				// four 50 ms sleeps.
				int state2 = g_state;
				try{
					if( state2 == 10 || state2 == 11 )
					{
						// 状態10・11の場合は待ち時間を長くする
						Thread.sleep(200);
					}
					else
					{
						Thread.sleep(50);
					}
				}catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			
			// A timeout is only logged. The method returns SUCCESS whether or not g_state reached
			// 2, so isScannerOpen is the way to confirm the open. Because this test uses > and the
			// loop uses <, an elapsed time of exactly wait_time neither loops again nor logs.
			if ((System.currentTimeMillis() - millis) > wait_time)
				Log.e("ScannerLibrary", "opening timeout!" + String.valueOf(System.currentTimeMillis() - millis));
			
			// Unregistered before returning, so later decoder state changes no longer reach
			// g_state.
			mScanManager.aUnregisterDecodeStateCallback(mStateCallback);
		}

		// Also reached without any waiting when the scanner already reported enable 1.
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：スキャナをクローズする
	 * 引数    ：なし
	 * リターン  ：0  ：成功
	 *         :-1 ：未サポート
	 */
	public int closeScanner(){
		// Close waits are shorter than open waits: 1000 ms for IT-G400 and 2000 ms for DT-X400.
		// Unrecognised models are refused before anything is written.
		int wait_time = 0;
		
		if (checkDevice().equals(device_ITG400)){
			wait_time = 1000;
		} else if(checkDevice().equals(device_DTX400)){
			wait_time = 2000;
		}else{
			// サポート外
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// 現在時間を取得し、待ち時間を過ぎれば抜ける
		long millis = System.currentTimeMillis();

		// 現在のオープン状態を取得
		int state = getmScanManager().aDecodeGetDecodeEnable();
		// Enable 0 is written whatever the current state is, even when the scanner already reads
		// as closed, after g_state is cleared and the callback registered.
		g_state = 0;
		// The callback must be registered before enable 0 is written, or the change to state 4
		// could be missed.
		mScanManager.aRegisterDecodeStateCallback(getmStateCallback());
		mScanManager.aDecodeSetDecodeEnable(0);
		
		// g_stateがCLOSE完了するまで待ち、
		// もしくはタイムアウトするまで待つ
		if (state > 0)
		{	// オープン済みないはトリガーON済み
			// The wait for state 4 happens only when the enable value read before the write was
			// positive. A value of 0 returns at once. A value of -2 also skips the wait and logs
			// that it did.
			while ((g_state != 4) && ((System.currentTimeMillis() - millis) < wait_time))
			{
				try{
					Thread.sleep(50);
				}catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			// As in openScanner, a timeout only logs and SUCCESS is still returned.
			if ((System.currentTimeMillis() - millis) > wait_time)
				Log.e("ScannerLibrary", "closing timeout! " + String.valueOf(System.currentTimeMillis() - millis));
		}else if (state == -2){
			Log.e("ScannerLibrary", "skip closing!");
		}
		// Reached on every path after registration, so the callback never stays registered past
		// this call.
		mScanManager.aUnregisterDecodeStateCallback(mStateCallback);
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：スキャナのオープン状態を取得する
	 * 引数    ：なし
	 * リターン 	:オープンしている
	 *         :オープンしていない
	 */
	public boolean isScannerOpen(){
		// DecodeEnableが1の場合はOPEN済みとする 
		return (getmScanManager().aDecodeGetDecodeEnable() == 1);
	}
	
	/*
	 * 機能  	：スキャナ設定を初期化
	 * 引数    ：なし
	 * リターン 	：0  ：成功
	 */
	public int setDefaultAll(){
		// Returns SUCCESS without looking at any result from the SDK call.
		getmScanManager().aDecodeSetDefaultAll();
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：DecoderのAPIバージョンを取得する
	 * 引数    ：なし
	 * リターン  	:バージョン（String）
	 * 
	 */
	public String getAPIVersion(){
		// レーザー機種の場合はデコーダAPIのバージョンのみを返す
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// On the laser part, only the decoder API version is returned. Otherwise the result is
			// "<API version>/<decoder API version>", and Java's left-to-right evaluation creates
			// mScanManager through getmScanManager before the second operand uses it.
			return String.valueOf(getmScanManager().aDecodeAPIGetVersion());
		}else{
			return String.valueOf(
						getmScanManager().aDecodeGetAPIVersion() + 
						"/" + String.valueOf(mScanManager.aDecodeAPIGetVersion())
						);
		}
	}
	
	/*
	 * 機能  ：ScannerのModuleバージョンを取得する 
	 * 引数 ：なし
	 * リターン  	:バージョン（String）
	 */
	public String getModuleVersion(){
		// The SDK string is returned as is.
		return getmScanManager().aDecodeGetModuleVersion();
	}
	
	/*
	 * 機能  	：最後の読取り結果(ScanResult)を取得する
	 * 引数    ：結果を格納するScanResult
	 * リターン   :0  ：成功
	 *         :-2 ：パラメータ異常
	 */
	public int getScanResult(ScanResult scanResult){
		// null is the only argument rejected. Any other ScanResult is cleared and refilled.
		if (scanResult == null) return CONSTANT.RETURN.ERROR_PARAMETER;
			
		// ScanResultで取得したもののキャッシュ削除し、DecodeResultに変換して値取得
		// DecodeResultをScanResultに変換
		getmDecodeResult().recycle();
		getmScanManager().aDecodeGetResult(mDecodeResult);
		
		// Runs after the fetch, so the copy below begins from reset fields.
		scanResult.clear();
		scanResult.length 		= mDecodeResult.decodeLength;
		scanResult.time 		= mDecodeResult.decodeTimeMillisecond;
		scanResult.value 		= mDecodeResult.decodeValue;
		scanResult.aimID 		= mDecodeResult.letter;
		scanResult.aimModifier 	= mDecodeResult.modifier;
		scanResult.symbologyName = mDecodeResult.symName;
		// The decoder type is translated into a library ID. Unknown types leave 0.
		scanResult.symbologyID = change_symType_to_symbologyID(mDecodeResult.symType);
				
		// READ_FAILの場合、または読取り長に異常があった場合はscanResultを初期化する
		if ((scanResult.symbologyName.equals("READ_FAIL")) ||
			(scanResult.symbologyName.equals("READ FAIL")) ||
			(scanResult.symbologyName.equals("SCAN AGAIN")) ||
			(scanResult.length == 0)){
			// A read counts as failed when the decoder symbol name equals one of the three strings
			// tested above, or when the length is 0. Every field except time is then reset. The
			// method still returns SUCCESS, so callers detect a failed read by length 0 or a null
			// value.
			scanResult.length = 0;
			scanResult.value  = null;
			scanResult.aimID  = 0;
			scanResult.aimModifier  = 0;
			scanResult.symbologyName = null;
			scanResult.symbologyID = 0;
		}
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：通知(LED)を設定する
	 * 引数    ：通知を行うかどうか CONSTANT.NOTIFICATION
	 * リターン 	:0  ：成功
	 *         	:-2 ：パラメータ異常
	 */
	public int setNotificationLED(int notification){
		// Only LED_ON and LED_OFF are accepted; they are written as 1 and 0.
		switch (notification){
			case CONSTANT.NOTIFICATION.LED_ON:
				getmScanManager().aDecodeSetLedEnable(1);
				break;
			case CONSTANT.NOTIFICATION.LED_OFF:
				getmScanManager().aDecodeSetLedEnable(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}

		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：スキャナ通知(LED)設定を取得する
	 * 引数    ：なし
	 * リターン 	:0  ：消灯
	 * 		  	:1  ：点灯
	 *         	:-1 ：未サポート
	 */
	public int getNotificationLED(){
		// Any SDK value other than 0 or 1 is reported as ERROR_UNSUPPORTED rather than passed
		// through.
		switch(getmScanManager().aDecodeGetLedEnable()){
			case 0:
				return CONSTANT.NOTIFICATION.LED_OFF;
			case 1:
				return CONSTANT.NOTIFICATION.LED_ON;
			default:
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：バイブレータを設定する
	 * 引数    ：読取結果に応じ振動を行うかどうか CONSTANT.NOTIFICATION
	 * リターン 	:0  ：成功
	 *         	:-2 ：パラメータ異常
	 */
	public int setNotificationVibrator(int notification){
		// Each mode sets the enable flag and both intervals. The side that vibrates gets 300 and
		// the other side gets 0. getNotificationVibrator rebuilds the mode from these two
		// intervals, so they must stay consistent with the enable flag.
		switch (notification){
			case CONSTANT.NOTIFICATION.VIBRATOR_FAIL_ON:
				getmScanManager().aDecodeSetVibratorEnable(1);
				mScanManager.aDecodeSetVibratorFailInterval(300);
				mScanManager.aDecodeSetVibratorSuccessInterval(0);
				break;
			case CONSTANT.NOTIFICATION.VIBRATOR_SUCCESS_ON:
				getmScanManager().aDecodeSetVibratorEnable(1);
				mScanManager.aDecodeSetVibratorFailInterval(0);
				mScanManager.aDecodeSetVibratorSuccessInterval(300);
				break;
			case CONSTANT.NOTIFICATION.VIBRATOR_ALL_ON:
				getmScanManager().aDecodeSetVibratorEnable(1);
				mScanManager.aDecodeSetVibratorFailInterval(300);
				mScanManager.aDecodeSetVibratorSuccessInterval(300);
				break;
			case CONSTANT.NOTIFICATION.VIBRATOR_ALL_OFF:
				getmScanManager().aDecodeSetVibratorEnable(0);
				mScanManager.aDecodeSetVibratorFailInterval(0);
				mScanManager.aDecodeSetVibratorSuccessInterval(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：スキャナバイブレータ設定を取得する
	 * 引数    ：なし
	 * リターン 	:CONSTANT.NOTIFICATION
	 *         	:-1 ：未サポート
	 */
	public int getNotificationVibrator(){
		int ret = getmScanManager().aDecodeGetVibratorEnable();
		switch(ret){
			case 0:
				return CONSTANT.NOTIFICATION.VIBRATOR_ALL_OFF;
			case 1:
				// With enable 1, a zero success interval is tested first, so a zero success
				// interval reports FAIL_ON even when the fail interval is also 0. For example,
				// success 300 with fail 0 gives SUCCESS_ON, and both at 300 give ALL_ON.
				if (mScanManager.aDecodeGetVibratorSuccessInterval() == 0){
					return CONSTANT.NOTIFICATION.VIBRATOR_FAIL_ON;
				}else if (mScanManager.aDecodeGetVibratorFailInterval() == 0){
					return CONSTANT.NOTIFICATION.VIBRATOR_SUCCESS_ON;
				}else{
					return CONSTANT.NOTIFICATION.VIBRATOR_ALL_ON;
				}
			default:
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				
		}
	}
	
	/*
	 * 機能  	：Beepを設定する
	 * 引数    ：Beep音を鳴らすかどうか CONSTANT.NOTIFICATION
	 * リターン 	:0  ：成功
	 *         	:-2 ：パラメータ異常
	 */
	public int setNotificationSound(int notification){
		// Works like the vibrator setting, but with sound files: an empty path silences that side,
		// and the system scanner WAV files enable it.
		switch (notification){
			case CONSTANT.NOTIFICATION.SOUND_ALL_ON:
				getmScanManager().aDecodeSetBeepEnable(1);
				mScanManager.aDecodeSetBeepFailFile("/system/media/audio/scanner/ScanFail.wav");
				mScanManager.aDecodeSetBeepSuccessFile("/system/media/audio/scanner/ScanSuccess.wav");
				break;
			case CONSTANT.NOTIFICATION.SOUND_SUCCESS_ON:
				getmScanManager().aDecodeSetBeepEnable(1);
				mScanManager.aDecodeSetBeepFailFile("");
				mScanManager.aDecodeSetBeepSuccessFile("/system/media/audio/scanner/ScanSuccess.wav");
				break;
			case CONSTANT.NOTIFICATION.SOUND_FAIL_ON:
				getmScanManager().aDecodeSetBeepEnable(1);
				mScanManager.aDecodeSetBeepFailFile("/system/media/audio/scanner/ScanFail.wav");
				mScanManager.aDecodeSetBeepSuccessFile("");
				break;
			case CONSTANT.NOTIFICATION.SOUND_ALL_OFF:
				getmScanManager().aDecodeSetBeepEnable(0);
				mScanManager.aDecodeSetBeepFailFile("");
				mScanManager.aDecodeSetBeepSuccessFile("");
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：スキャナ通知(Beep)設定を取得する
	 * 引数    ：なし
	 * リターン 	:CONSTANT.NOTIFICATION
	 *         	:-1 ：未サポート
	 */
	public int getNotificationSound(){
		int ret = getmScanManager().aDecodeGetBeepEnable();
		switch(ret){
			case 0:
				return CONSTANT.NOTIFICATION.SOUND_ALL_OFF;
			case 1:
				// The empty success file is tested first, so beep enabled with both paths empty
				// reports SOUND_FAIL_ON.
				if (mScanManager.aDecodeGetBeepSuccessFile().equals("")){
					return CONSTANT.NOTIFICATION.SOUND_FAIL_ON;
				}else if (mScanManager.aDecodeGetBeepFailFile().equals("")){
					return CONSTANT.NOTIFICATION.SOUND_SUCCESS_ON;
				}else{
					return CONSTANT.NOTIFICATION.SOUND_ALL_ON;
				}
			default:
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：イメージライトを設定する
	 * 引数    ：読取制御灯状態 CONSTANT.LIGHT_MODE
	 * リターン 	:0  ：成功
	 *         	:-1 ：未サポート
	 *         	:-2 ：パラメータ異常
	 */
	public int setLightMode(int light_mode){
		int ret = CONSTANT.RETURN.SUCCESS;

		// The laser part is refused before the mode is validated, so an invalid mode on that part
		// returns -1, not -2.
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		// Library constants 0 to 3 are written as the same decoder values.
		switch (light_mode){
			case CONSTANT.LIGHT_MODE.ALL_OFF:
				getmScanManager().aDecodeImageSetLightMode(0);
				break;
			case CONSTANT.LIGHT_MODE.AIMER_ON:
				getmScanManager().aDecodeImageSetLightMode(1);
				break;
			case CONSTANT.LIGHT_MODE.ILLUMINATION_ON:
				getmScanManager().aDecodeImageSetLightMode(2);
				break;
			case CONSTANT.LIGHT_MODE.ALL_ON:
				getmScanManager().aDecodeImageSetLightMode(3);
				break;
			default:
				ret = CONSTANT.RETURN.ERROR_PARAMETER;
				break;
		}

		return ret;
	}
	
	/*
	 * 機能  	：イメージライトの設定を取得する
	 * 引数    ：なし
	 * リターン 	:CONSTANT.LIGHT_MODE 
	 * 		  	:-1  未サポート
	 */
	public int getLightMode(){
		int mode = -1;
		
		// レーザーの場合、未サポートを返す
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Decoder values 0 to 3 map to the matching constants, and anything else falls through to
		// ERROR_UNSUPPORTED.
		mode = getmScanManager().aDecodeImageGetLightMode();
		switch(mode){
			case 0:
				return CONSTANT.LIGHT_MODE.ALL_OFF;
			case 1:
				return CONSTANT.LIGHT_MODE.AIMER_ON;
			case 2:
				return CONSTANT.LIGHT_MODE.ILLUMINATION_ON;
			case 3:
				return CONSTANT.LIGHT_MODE.ALL_ON;
			default:
				break;
		}
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}

	/*
	 * 機能  	：イメージキャプチャを行う場合のイメージデータサイズを取得する
	 * 引数    ：なし
	 * リターン 	:データサイズ（Byte）
	 *         	:-1 ：未サポート
	 */
	public int getImageDataSize(){
		int size = CONSTANT.RETURN.ERROR_UNSUPPORTED;
		
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		// Decode enable 0 means the scanner is closed, and fixed per-model sizes are returned. An
		// unrecognised model leaves -1. Any other enable value, -2 included, reads the live engine
		// config instead.
		if (getmScanManager().aDecodeGetDecodeEnable() == 0){
			// スキャナが未起動の状態の場合、機種ごとの固定値を返す
			if (checkDevice().equals(device_ITG400)){
				size = 532480;
			}else if (checkDevice().equals(device_DTX400)){
				size = 1024000;
			}
		}else{
			EngineConfig config = new EngineConfig();
			getmScanManager().aDecodeGetEngineConfig(config);
			// The size is the imager columns times the rows. For example, 640 columns and 480 rows
			// give 307200 bytes.
			size = (config.imagerCols * config.imagerRows);
		}
		return size;
	}

	/*
	 * 機能  	：イメージキャプチャを行う
	 * 引数    ：取得するイメージを格納するバッファ
	 * リターン 	:キャプチャ結果
	 *         :-1 ：未サポート
	 *         :-2 ：パラメータ異常
	 *         :-3 ：オープンしていない
	 */
	public int captureImage(byte[] data){
		// The checks run in this order: laser part, not opened, null buffer, then oversize buffer.
		// The code returned names the first one that fails.
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		if (getmScanManager().aDecodeGetDecodeEnable() == 0){
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		}
		if (data == null){
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}

		final int MAX_IMAGE_SIZE = 1039360; // ※dataサイズはこの値以下になるように制御が必要。
		// Buffers longer than MAX_IMAGE_SIZE are refused and logged. No lower bound is checked
		// here.
		if (data.length > MAX_IMAGE_SIZE){
			Log.e("[SCN]","Error. Buffer size is too large." + String.valueOf(data.length));
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// ビーブ音をOFFにしてキャプチャ
		int beep_on = 0;
		// The beep state is remembered so that beep is turned back on only if it was on before.
		if (mScanManager.aDecodeGetBeepEnable() == 1){
			mScanManager.aDecodeSetBeepEnable(0);	// 画像キャプチャ時は無効化;
			beep_on = 1;
		}
		// ※画像キャプチャをする前に、画像読取りモードに変更して下さい。
		mScanManager.aDecodeSetScanImageMode(1);

		// The SDK capture result is returned unchanged. After the capture call returns, image mode
		// is switched back to 0 and beep is restored.
		int result = mScanManager.aDecodeImageCapture(data);
		mScanManager.aDecodeSetScanImageMode(0);
		
		if (beep_on == 1) mScanManager.aDecodeSetBeepEnable(1);
		
		return result;
	}

	/*
	 * 機能  	：ストリームデータを受取る場合のデータサイズを取得する。
	 * 引数    ：なし
	 * リターン 	:データサイズ（Byte）
	 *         	:-1 ：未サポート
	 */
	public int getStreamDataSize(){
		int size = CONSTANT.RETURN.ERROR_UNSUPPORTED;
		
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}

		// As in getImageDataSize, only enable 0 uses the fixed per-model values. An unrecognised
		// model then leaves -1.
		if (getmScanManager().aDecodeGetDecodeEnable() == 0){
			// ※スキャナが未起動時は、機種ごとの固定値を返す
			if (checkDevice().equals(device_ITG400)){
				size = 133120;
			}else if (checkDevice().equals(device_DTX400)){
				size = 256000;
			}
		}else{
			EngineConfig config = new EngineConfig();
			getmScanManager().aDecodeGetEngineConfig(config);
			// Each dimension is halved with integer division before multiplying. For example, 640
			// by 480 gives 320 × 240 = 76800. An odd dimension rounds down, so 641 columns still
			// give 320.
			size = (config.imagerCols / 2) * (config.imagerRows / 2);
		}
		return size;
	}
	
	/*
	 * 機能  	：逐次読取モードに変更する。
	 * 引数    ：なし
	 * リターン 	:0  ：成功
	 *         	:-1 ：未サポート
	 */
	public int startStream(){
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// The expected sequence is startStream, then readStream as many times as needed, then
		// stopStream. Image mode 1 is set before the stream is initialised and started.
		getmScanManager().aDecodeSetScanImageMode(1);	// 画像読取り
		
		mScanManager.aDecodeImageStreamInit();
		mScanManager.aDecodeImageStreamStart();
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：逐次読取モードでデータを読み取る。
	 * 引数    ：データを格納するバッファ
	 * リターン 	:読取り結果
	 *         	:-1 ：未サポート 
	 *         	:-2 ：パラメータ異常
	 */
	public int readStream(byte[] data){
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		if (data == null)
			return CONSTANT.RETURN.ERROR_PARAMETER;

		// The buffer must hold at least getStreamDataSize bytes. While the scanner is open, that
		// call reads the engine config again on every read.
		if (data.length < getStreamDataSize()){
			Log.e("[SCN]", "Error. Buffer size is too small.");
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}

		// The SDK read result is returned unchanged.
		return getmScanManager().aDecodeImageStreamRead(data);
	}

	/*
	 * 機能  	：逐次読取モードを終了する。
	 * 引数    ：なし
	 * リターン 	:0  ：成功
	 *         	:-1 ：未サポート
	 */
	public int stopStream(){
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Reverses startStream: the stream stops first, then image mode returns to 0.
		getmScanManager().aDecodeImageStreamStop();
		mScanManager.aDecodeSetScanImageMode(0);
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：シンボル有効を設定する
	 * 引数名 	 ：symbologyID    = バーコードシンボルID CONSTANT.SYMBOLOGY  
	 *         	:symbologyisEnable  = シンボルを無効・有効にするか CONSTANT.SYMBOLOGY_PARAMETER
	 *           
	 * リターン 	:0  ：成功
	 *         	:-2 ：パラメータ異常
	 */
	public int setSymbologyEnable(int symbologyID, int symbologyisEnable){
		// Accepts an ID that checkSymbology knows (1 to 23, or ALL) and an enable flag of 0 or 1.
		if (!checkSymbology(symbologyID))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		if ((symbologyisEnable != 0) && (symbologyisEnable != 1))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		// 対応する値に変換し、設定
		if (symbologyID != CONSTANT.SYMBOLOGY.ALL){
			// Library ID i is sent as column i - 1 of row 1 in symbologyTable. For example, EAN13
			// (10) is sent as decoder type 25, and UPCE (23) is sent as 57.
			getmScanManager().aDecodeSymSetEnable(symbologyTable[1][symbologyID - 1], symbologyisEnable);
			// UPCEの場合、UPCEプリアンブル設定値も同じにする
			if (symbologyID == CONSTANT.SYMBOLOGY.UPCE){
				mScanManager.aDecodeSymSetEnable(58, symbologyisEnable);	// UPCE_PREAMBLE
			}
		}else{
			// all ID
			for (int i=0;i<CONSTANT.SYMBOLOGY.ALL;i++){
				// The loop walks 0 through 998, but only IDs 1 to 23 pass checkSymbology: 0 fails,
				// and 999 is excluded by the bound. That sets 23 symbologies, each followed by a
				// 100 ms pause, so ALL takes at least about 2.3 seconds.
				if (checkSymbology(i))
				{
					getmScanManager().aDecodeSymSetEnable(symbologyTable[1][i-1], symbologyisEnable);
					try{
						Thread.sleep(100);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
			// Decoder type 58 is set once after the loop, because no library ID maps to it.
			mScanManager.aDecodeSymSetEnable(58, symbologyisEnable);
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：シンボル有効情報を取得する
	 * 引数名  	:symbologyID    CONSTANT.SYMBOLOGY  
	 * リターン 	:CONSTANT.SYMBOLOGY_PARAMETER.ENABLE
	 *         :CONSTANT.SYMBOLOGY_PARAMETER.DISABLE
	 *         :-2 エラーがある場合
	 */
	public int getSymbologyEnable(int symbologyID)
	{
		int ret = CONSTANT.RETURN.ERROR_PARAMETER;
		
		// ALL is rejected because it has no single table column to read.
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return ret;
		}
		
		// 値を取得
		int isEnable = getmScanManager().aDecodeSymGetEnable(symbologyTable[1][symbologyID - 1]);
		// Both the explicit -2 check and the default case return ERROR_PARAMETER, so any value
		// other than 0 or 1 becomes -2.
		if (isEnable == -2)
			return ret;
		
		// 対応する値に変換し、返す
		switch(isEnable)
		{
		case 0:
			return CONSTANT.SYMBOLOGY_PARAMETER.DISABLE;
		case 1:
			return CONSTANT.SYMBOLOGY_PARAMETER.ENABLE;
		default:
			break;
		}
		
		return ret;
	}
	
	/*
	 * 機能  	：MAX値の初期値を取得する
	 * 引数名  	:symbologyID     = バーコードシンボルID
	 * リターン 	:MAX値の初期値
	 */
	public int getSymbologyMaxDefault(int symbologyID)
	{
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// MAX値の初期値を取得
		return getmScanManager().aDecodeSymGetDefaultMax(symbologyTable[1][symbologyID - 1]);
	}
	
	/*
	 * 機能  	：MIN値の初期値を取得する
	 * 引数名  	:symbologyID     = バーコードシンボルID
	 * リターン 	:MIN値の初期値
	 */
	public int getSymbologyMinDefault(int symbologyID)
	{
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// MIN値の初期値を取得
		return getmScanManager().aDecodeSymGetDefaultMin(symbologyTable[1][symbologyID - 1]);
	}
	
	
	/*
	 * 機能  	：MAXを設定する
	 * 引数    　:symbologyID     = バーコードシンボルID
	 * 		  	:max           = 最大長                  
	 * リターン 	:0     :成功
	 *         :-2    :エラーがある場合
	 */
	public int setSymbologyMax(int symbologyID, int max)
	{
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// 設定
		getmScanManager().aDecodeSymSetMax(symbologyTable[1][symbologyID - 1], max);
		// 設定値のチェック
		if (max != mScanManager.aDecodeSymGetMax(symbologyTable[1][symbologyID - 1]))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：MAXを取得する
	 * 引数    　：symbologyID    = バーコードシンボルID
	 * リターン 	:Max値
	 *         	:-2 エラーがある場合
	 */
	public int getSymbologyMax(int symbologyID)
	{
		int ret = CONSTANT.RETURN.ERROR_PARAMETER;
		
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return ret;
		}
		// 値を取得
		int max = getmScanManager().aDecodeSymGetMax(symbologyTable[1][symbologyID - 1]);
		
		// The SDK value is returned unchanged.
		return max;
	}
	
	/*
	 * 機能  	：MINを設定する
	 * 引数    　:symbologyID     = バーコードシンボルID
	 * 		  	:min           = 最小長                  
	 * リターン 	:0     :成功
	 *         :-2    :エラーがある場合
	 */
	public int setSymbologyMin(int symbologyID, int min)
	{
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// 設定
		getmScanManager().aDecodeSymSetMin(symbologyTable[1][symbologyID - 1], min);
		// 設定値のチェック
		if (min != mScanManager.aDecodeSymGetMin(symbologyTable[1][symbologyID - 1])) return CONSTANT.RETURN.ERROR_PARAMETER;
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：MINを取得する
	 * 引数    　：symbologyID    = バーコードシンボルID
	 * リターン 	:Min値
	 *         :-2 エラーがある場合
	 */
	public int getSymbologyMin(int symbologyID)
	{
		int ret = CONSTANT.RETURN.ERROR_PARAMETER;
		
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return ret;
		}
		
		// 値を取得
		int min = getmScanManager().aDecodeSymGetMin(symbologyTable[1][symbologyID - 1]);
		
		// The SDK value is returned unchanged.
		return min;
	}
	
	/*
	 * 機能  	：バーコードの読取有効回数を設定する
	 * 引数    　:symbologyID  = バーコードシンボルID
	 * 		  	:count         = 読取有効回数 0 ～ 10まで指定可能
	 * リターン 	:0     :成功
	 *         :-1    :未サポート
	 *         :-2    :エラーがある場合
	 */
	public int setSymbologyCheckCount(int symbologyID, int count)
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Besides ID validation, count must be within 0 to 10 inclusive.
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)) || ((count < 0) || (count > 10)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// 設定
		getmScanManager().aDecodeSymSetRedundancy(symbologyTable[1][symbologyID - 1], count);
		// 設定値のチェック
		if (count != mScanManager.aDecodeSymGetRedundancy(symbologyTable[1][symbologyID - 1]))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：バーコードの読取有効回数を取得する
	 * 引数    　：symbologyID    = バーコードシンボルID
	 * リターン 	：バーコードの読取有効回数
	 *         	:-1   ：未サポート
	 *         :-2 エラーがある場合
	 */
	public int getSymbologyCheckCount(int symbologyID)
	{
		int ret = CONSTANT.RETURN.ERROR_PARAMETER;
		
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return ret;
		}
		
		// 値取得
		int count = getmScanManager().aDecodeSymGetRedundancy(symbologyTable[1][symbologyID - 1]);
		
		// Returned unchanged from the SDK; the laser part was refused above.
		return count;
	}
	
	/*
	 * 機能  	：バーコードのpropertyを設定する
	 * 引数名  	：symbologyID    = バーコードシンボルID
	 * 		  	:property 
	 * 		  	:value 
	 * リターン  	:0  :成功
	 *         		:-2 :エラーがある場合
	 */
	public int setSymbologyProperty(int symbologyID, int property, int value)
	{
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		// TODO:プロパティ値の異常値を確認する
		// 値取得
		int ret = getmScanManager().aDecodeSymGetLocalPropCount(symbologyTable[1][symbologyID - 1]);
		// property must be below the decoder's local property count. For example, a count of 3
		// allows properties 0, 1 and 2. value is passed through without a range check.
		if (property >= ret) 
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		// 設定
		mScanManager.aDecodeSymSetLocalPropEnable(symbologyTable[1][symbologyID - 1], property, value);
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：バーコードのpropertyを取得する
	 * 引数名  	：symbologyID    = バーコードシンボルID
	 * 		  	:property 
	 * リターン  	:property value
	 *         		:-2 :エラーがある場合
	 */
	public int getSymbologyProperty(int symbologyID, int property)
	{
		int ret = CONSTANT.RETURN.ERROR_PARAMETER;
		
		if ((symbologyID == CONSTANT.SYMBOLOGY.ALL) || (!checkSymbology(symbologyID)))
		{
			return ret;
		}
		
		// 値取得
		ret = getmScanManager().aDecodeSymGetLocalPropCount(symbologyTable[1][symbologyID - 1]);
		// Uses the same bound as setSymbologyProperty, with the count re-read from the decoder on
		// each call.
		if (property >= ret)
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		// 設定値を取得
		return getmScanManager().aDecodeSymGetLocalPropEnable(symbologyTable[1][symbologyID - 1], property);
	}
	
	/*
	 * 機能  	：読取り後の出力先を設定する
	 * 引数　	  　:output  = 出力先 CONSTANT.OUTPUT
	 * 
	 *  リターン :0  :成功
	 *         	:-2 :エラーがある場合
	 */
	public int setOutputType(int output)
	{
		// CLIP is written as 2, KEY as 1 and USER as 0. getOutputType reverses this mapping.
		switch (output){
			case CONSTANT.OUTPUT.CLIP:
				getmScanManager().aDecodeSetResultType(2);
				break;
			case CONSTANT.OUTPUT.KEY:
				getmScanManager().aDecodeSetResultType(1);
				break;
			case CONSTANT.OUTPUT.USER:
				getmScanManager().aDecodeSetResultType(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：読取り後の出力先を取得する。
	 * 引数　	  　:なし
	 * 
	 *  リターン  CONSTANT.OUTPUT.CLIP 	: クリップボード出力
	 *        	CONSTANT.OUTPUT.KEY 	 : キー出力 
	 *        	CONSTANT.OUTPUT.USER 	 : ユーザー定義 
	 *       	ERROR_UNSUPPORTED        : 未サポートの場合
	 */
	public int getOutputType()
	{
		int ret = getmScanManager().aDecodeGetResultType();
		
		switch(ret)
		{
		case 0:
			return CONSTANT.OUTPUT.USER;
		case 1:
			return CONSTANT.OUTPUT.KEY;
		case 2:
			return CONSTANT.OUTPUT.CLIP;
		default:
			break;
		}
		
		// Decoder values other than 0, 1 and 2 end up here.
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}
	
	/*
	 * 機能  	：サフィックス（接尾語）を設定する
	 * 引数　	  　:Terminator = サフィックス種別　CONSTANT.SUFFIX
	 *  リターン 	:0  :成功
	 *         	:-2 :エラーがある場合
	 */
	public int setSuffix(int Terminator)
	{
		// NONE is written as 0, LF as 5, TAB as 3 and TAB_LF as 6. getSuffix reverses this, and
		// any other decoder value reports -1.
		switch(Terminator){
			// 該当IDを設定
			case CONSTANT.SUFFIX.NONE:		// サフィックスなし。
				getmScanManager().aDecodeSetTerminator(0);
				break;
			case CONSTANT.SUFFIX.LF:
				getmScanManager().aDecodeSetTerminator(5);
				break;
			case CONSTANT.SUFFIX.TAB:
				getmScanManager().aDecodeSetTerminator(3);
				break;
			case CONSTANT.SUFFIX.TAB_LF:
				getmScanManager().aDecodeSetTerminator(6);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：サフィックスを取得する
	 * 引数　	  　:なし
	 * リターン  	:Terminator= CONSTANT.SUFFIX
	 *        	:-1 ：未サポート
	 */
	public int getSuffix()
	{
		int ret = getmScanManager().aDecodeGetTerminator();
		
		// デコーダの値を対応するIDに変換し、値を返す
		switch(ret){
			case 0:
				return CONSTANT.SUFFIX.NONE;
			case 3:
				return CONSTANT.SUFFIX.TAB;
			case 5:
				return CONSTANT.SUFFIX.LF;
			case 6:
				return CONSTANT.SUFFIX.TAB_LF;
			default:
				break;
		}
		
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}
	
	/*
	 * 機能  	：インバース読取モードを設定する
	 * 引数　	  　:mode        = インバースモード CONSTANT.INVERSE 
	 *  リターン 	:0  :成功
	 *         	:-2 :エラーがある場合
	 */
	public int setInverseMode(int mode)
	{
		// The three library modes are written as the same decoder values, 0 to 2.
		switch(mode){
			case CONSTANT.INVERSE.DISABLE:
				getmScanManager().aDecodeSetInverse1DMode(0);
				break;
			case CONSTANT.INVERSE.ENABLE:
				getmScanManager().aDecodeSetInverse1DMode(1);
				break;
			case CONSTANT.INVERSE.AUTO:
				getmScanManager().aDecodeSetInverse1DMode(2);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：インバース読取モードを取得する
	 * 引数　	  　:なし
	 * リターン  	:CONSTANT.INVERSE
	 *        	:-1 ：未サポート
	 */
	public int getInverseMode()
	{
		// 値取得
		int ret = getmScanManager().aDecodeGetInverse1DMode();
		switch(ret){
			case 0:
				return CONSTANT.INVERSE.DISABLE;
			case 1:
				return CONSTANT.INVERSE.ENABLE;
			case 2:
				return CONSTANT.INVERSE.AUTO;
			default:
				break;
		}
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}

	/*
	 * 機能  	：トリガーの有効・無効を設定する
	 * 引数	:isTriggerEnable= TRIGGERKEY.DISABLE
	 *         or TRIGGERKEY.ENABLE
	 *      　
	 * リターン   　:0  :成功
	 *         	:-2 :エラーがある場合
	 */
	public int setTriggerKeyEnable(int isTriggerEnable)
	{
		// Only 0 and 1 are accepted, and they are written unchanged.
		switch(isTriggerEnable){
			case CONSTANT.TRIGGERKEY.DISABLE:
				getmScanManager().aDecodeSetTriggerEnable(0);
				break;
			case CONSTANT.TRIGGERKEY.ENABLE:
				getmScanManager().aDecodeSetTriggerEnable(1);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：トリガーの有効・無効を取得する
	 * 引数　	  　:なし
	 * リターン 	:1  = 有効
	 *         :0  = 無効
	 *        	:-1 =エラー
	 */
	public int getTriggerKeyEnable(){
		// 値取得
		int ret = getmScanManager().aDecodeGetTriggerEnable();
		
		// 対応する値に変換し返す
		switch(ret){
			case 0:
				return CONSTANT.TRIGGERKEY.DISABLE;
			case 1:
				return CONSTANT.TRIGGERKEY.ENABLE;
			default:
				break;
		}
		
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}
	
	/*
	 * 機能  	：トリガーモードを設定する
	 * 引数　	  　:mode      = トリガーモード CONSTANT.TRIGGER_MODE 
	 * リターン  	:0  :成功
	 *         	:-1 :IT-G400では未サポート場合
	 *         	:-2 :エラーがある場合
	 */
	public int setTriggerKeyMode(int mode)
	{
		// 対応するデコーダの値に変換し、設定する
		switch(mode){
			// NORMAL is written as 0 and CONTINUOUS as 2. Decoder value 1 is never written, and
			// getTriggerKeyMode reports it as unsupported.
			case CONSTANT.TRIGGER_MODE.NORMAL:
				getmScanManager().aDecodeSetTriggerMode(0);	
				break;
			case CONSTANT.TRIGGER_MODE.CONTINUOUS:
				getmScanManager().aDecodeSetTriggerMode(2);	
				break;
			case CONSTANT.TRIGGER_MODE.MULTI_STEP:
				// MULTI_STEP is refused on IT-G400 and on unrecognised models. Only DT-X400 writes
				// 3, and that includes the laser part.
				if (checkDevice().equals(device_ITG400))
					return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				if (checkDevice().equals(device_DTX400))
					getmScanManager().aDecodeSetTriggerMode(3);	
				else
					return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				break;
			case CONSTANT.TRIGGER_MODE.PACKAGE:
				// PACKAGE adds a laser-part refusal to the MULTI_STEP checks and writes 4.
				if (checkDevice().equals(device_ITG400))
					return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
					// Laserの場合は未サポート
					return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				}
				if (checkDevice().equals(device_DTX400))
					getmScanManager().aDecodeSetTriggerMode(4);	
				else
					return CONSTANT.RETURN.ERROR_UNSUPPORTED;
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：トリガーモードを取得する
	 * 引数　	  　:なし
	 * リターン  	:CONSTANT.TRIGGER_MODE
	 *        	:-1 :未サポート
	 */
	public int getTriggerKeyMode(){
		// 値取得
		int triggerkey_mode = getmScanManager().aDecodeGetTriggerMode();
		
		// デコーダの値を対応するIDに変換し、値を返す
		switch(triggerkey_mode){
			case 0:
				return CONSTANT.TRIGGER_MODE.NORMAL;
			case 2:
				return CONSTANT.TRIGGER_MODE.CONTINUOUS;
			case 3:
				return CONSTANT.TRIGGER_MODE.MULTI_STEP;
			case 4:
				return CONSTANT.TRIGGER_MODE.PACKAGE;
			default:
				break;
		}
		
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}

	/***
	 * 読取回数
	 * 引数numberOfBarcodes   		:　パッケージモードの場合の読取回数
	 */
	public int setNumberOfBarcodes(int numberOfBarcodes){
		// The count is accepted only on DT-X400 and must be within 2 to 10. IT-G400 and
		// unrecognised models both get -1.
		if (checkDevice().equals(device_ITG400)) return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		
		if (checkDevice().equals(device_DTX400)){
			if ((numberOfBarcodes < 2) || (numberOfBarcodes > 10))
				return CONSTANT.RETURN.ERROR_PARAMETER;
			
			getmScanManager().aDecodeSetMultiScanNumber(numberOfBarcodes);
			
			return CONSTANT.RETURN.SUCCESS;
		}else{
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：パッケージモードの場合の読取回数を取得する
	 * 引数　	  　:なし
	 * リターン  	:パッケージモードの場合の読取回数
	 *        	:-1 ：未サポート
	 */
	public int getNumberOfBarcodes(){
		if (checkDevice().equals(device_ITG400)) return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		
		if (checkDevice().equals(device_DTX400)){
			return getmScanManager().aDecodeGetMultiScanNumber();
		}else{
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：パッケージモードの場合のデリミタを設定する
	 * 引数　	  　:delimiter　　　　:デリミタ
	 *  
	 * リターン  	:0  :成功
	 *        	:ERROR_UNSUPPORTED：未サポート
	 *        	:-2 :エラーがある場合
	 */
	public int setDelimiter(int delimiter){
		if (checkDevice().equals(device_ITG400)) return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		if (checkDevice().equals(device_DTX400)){
			// Only values 0 to 127 are accepted and narrowed to char before the write.
			if ((delimiter >= 0) && (delimiter <= 127)){
				getmScanManager().aDecodeSetMultiScanSeparator((char)delimiter);
				
				return CONSTANT.RETURN.SUCCESS;
			}else{
				return CONSTANT.RETURN.ERROR_PARAMETER;
			}
		}else{
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：パッケージモードの場合のデリミタを取得する
	 * 引数　	  　:なし
	 * リターン  	:デリミタ
	 *        	:-1 ：未サポート
	 */
	public int getDelimiter(){
		if (checkDevice().equals(device_ITG400)) return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		if (checkDevice().equals(device_DTX400)){
			// The separator read from the SDK is returned widened to int.
			return getmScanManager().aDecodeGetMultiScanSeparator();
		}else{
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
	
	/*
	 * 機能  	：トリガーの待ち時間を設定する
	 * 引数　　  　:待ち時間　ミリ秒(1000～10000)
	 * リターン  	:0  :成功
	 *        	:-2 :エラーがある場合
	 */
	public int setTriggerKeyTimeout(int timeStep){
		// The timeout must be within 1000 to 10000 ms inclusive.
		if ((timeStep < 1000) || (timeStep > 10000))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		getmScanManager().aDecodeSetTriggerTimeout(timeStep );
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：トリガーの待ち時間を取得する
	 * 引数　	  　:なし
	 * リターン  	:待ち時間　ミリ秒
	 */
	public int getTriggerKeyTimeout(){
		return getmScanManager().aDecodeGetTriggerTimeout();
	}

	/*
	 * 機能  	：トリガー検出動作の設定
	 * 引数  :control CONSTANT.CONTROL
	 * リターン   :0  :成功
	 *        :-2 :エラーがある場合
	 */
	public int setTriggerKeyOn(int control){
		// TRIGGER_ON writes 1 and TRIGGER_OFF writes 0. Any other value is rejected before the SDK
		// is called.
		switch (control){
			case CONSTANT.CONTROL.TRIGGER_ON:
				getmScanManager().aDecodeSetTriggerOn(1);
				break;
			case CONSTANT.CONTROL.TRIGGER_OFF:
				getmScanManager().aDecodeSetTriggerOn(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：スキャナをAPOに設定する。
	 * 引数　	  　:second:待ち時間　秒 (0:APO OFF)
	 * リターン  	:0  :成功
	 *         :-1 :未サポート
	 *         :-2 :エラーがある場合
	 */
	public int setScannerAPO(int second){
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// 0 turns power save off and still writes a timeout of 60. Values from 1 to 65535 turn it
		// on with that many seconds; for example, 300 writes mode 1 and timeout 300.
		if ((second < 0) || (second > 65535))
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		// 設定
		if (second == 0){	// APO_OFF
			getmScanManager().aDecodeSetPowerSaveMode(0);
			mScanManager.aDecodeSetPowerSaveTimeOut(60);
		}else{
			getmScanManager().aDecodeSetPowerSaveMode(1);
			mScanManager.aDecodeSetPowerSaveTimeOut(second);
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：スキャナのAPO設定を取得する。
	 * 引数　	  　:なし
	 * リターン  	:待ち時間　秒
	 * 		   	:0:APOOFF
	 *        	:-1 ：未サポート
	 */
	public int getScannerAPO(){
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Power save mode 0 reports 0 whatever timeout is stored.
		if (getmScanManager().aDecodeGetPowerSaveMode() == 0){
			// APO_OFF
			return 0;
		}else{
			// レーザー機種の場合は60秒として返す
			if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
				return 60;
			}else{
				// Returns the stored timeout, in seconds, as setScannerAPO wrote it.
				return getmScanManager().aDecodeGetPowerSaveTimeOut() ;
			}
		}
	}
	
	/*
	 * 機能  	：センタリング枠位置読みの設定
	 * 引数　	  　:control =   CONSTANT.CENTERING_WINDOW_MODE
	 * リターン  	:0  :成功
	 *        	:ERROR_UNSUPPORTED：未サポート
	 *        	:-2 :エラーがある場合
	 */
	public int setCenteringWindow(int control)
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		switch(control){
			case CONSTANT.CENTERING_WINDOW_MODE.ENABLE:
				// ENABLE writes 1 and DISABLE writes 0.
				getmScanManager().aDecodeSetCenterWindowEnable(1);
				break;
			case CONSTANT.CENTERING_WINDOW_MODE.DISABLE:
				getmScanManager().aDecodeSetCenterWindowEnable(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：センタリング枠位置読みの設定を取得する
	 * 引数　	  　:なし
	 * リターン  	:CONSTANT.CENTERING_WINDOW_MODE
	 *        	:-1 ：未サポート場合
	 */
	public int getCenteringWindow()
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Only 0 and 1 map to constants. Other values report -1.
		int ret = getmScanManager().aDecodeGetCenterWindowEnable();
		switch(ret){
			case 0:
				return CONSTANT.CENTERING_WINDOW_MODE.DISABLE;
			case 1:
				return CONSTANT.CENTERING_WINDOW_MODE.ENABLE;
			default:
				break;
		}
		
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}
	
	/*
	 *機能  	：センタリング枠位置読みの比較幅を設定
	 * 引数　　  　:tolerance  = 判定値(0-10)
	 * リターン   :0  :成功
	 *        	:-1 :未サポート
	 *        	:-2 :エラーがある場合
	 */
	public int setDetectionAreaSize(int tolerance)
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// 判定
		if ((tolerance < 0) || (tolerance > 10)) 
			return CONSTANT.RETURN.ERROR_PARAMETER;
		
		// The tolerance is scaled by 10, so 7 is written as 70.
		getmScanManager().aDecodeSetCenterWindowTolerance(tolerance * 10);
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：センタリング枠位置読みの比較幅を取得
	 * 引数　	  　:なし
	 * リターン  	:判定値(0-10)
	 *        	:-1 ：未サポート
	 */
	public int getDetectionAreaSize()
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザーの場合、未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}

		// Integer division undoes the scaling, so a stored 75 reads back as 7.
		return (getmScanManager().aDecodeGetCenterWindowTolerance()) / 10;
	}
	
	/*
	 * 機能  	：レーザーの振り幅を設定する
	 * 引数　	  　:width = レーザー振り幅 CONSTANT.SWING_WIDTH
	 * リターン  	:0  :成功 
	 *         	:ERROR_UNSUPPORTED 　:レーザー機種以外では未サポート
	 *        	:-2 :エラーがある場合
	 */
	public int setLaserSwingWidth(int width)
	{
		// The test is inverted here: only the laser part proceeds, and every other model is
		// refused.
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザー機種のみ対応
		}else{
			// レーザーを持たないDT-X400等は未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// 設定
		switch(width){
			// MAX is written as 0, WIDE as 3, MIDDLE as 2 and NARROW as 1. getLaserSwingWidth maps
			// these back and reports an unknown value as -2, not -1.
			case CONSTANT.SWING_WIDTH.MAX:
				getmScanManager().aDecodeSetScanAngle(0);
				break;
			case CONSTANT.SWING_WIDTH.WIDE:
				getmScanManager().aDecodeSetScanAngle(3);
				break;
			case CONSTANT.SWING_WIDTH.MIDDLE:
				getmScanManager().aDecodeSetScanAngle(2);
				break;
			case CONSTANT.SWING_WIDTH.NARROW:
				getmScanManager().aDecodeSetScanAngle(1);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}

	/*
	 * 機能  	：レーザーの振り幅の設定を取得する
	 * 引数　	  　:なし
	 * リターン  	:CONSTANT.SWING_WIDTH
	 * 		   	:-1 ：レーザー機種以外では未サポート
	 * 		   	:-2 ：不明な値の場合
	 */
	public int getLaserSwingWidth()
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザー機種のみ対応
		}else{
			// レーザーを持たないDT-X400等は未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		int ret = getmScanManager().aDecodeGetScanAngle();
		switch(ret){
			case 3:
				return CONSTANT.SWING_WIDTH.WIDE; 		//広い
			case 2:
				return CONSTANT.SWING_WIDTH.MIDDLE;
			case 1:
				return CONSTANT.SWING_WIDTH.NARROW; 	// 狭い
			case 0:
				return CONSTANT.SWING_WIDTH.MAX;		// 最大
			default:
				break;
		}
		
		return CONSTANT.RETURN.ERROR_PARAMETER;
	}
	
	/***
	 * 機能  	：レーザー枠の表示モードの設定をする
	 * 引数　	  　:focus = レーザーハイライト表示モード LASER_HIGHLIGHT_MODE
	 * リターン  	:0  :成功
	 *        	:ERROR_UNSUPPORTED 　:レーザー機種以外では未サポート
	 *        	:-2 :エラーがある場合
	 */
	public int setLaserHighlightMode(int focus)
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザー機種のみ対応
		}else{
			// レーザーを持たないDT-X400等は未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		// Laser part only; ENABLE writes 1 and DISABLE writes 0.
		switch (focus){
			case CONSTANT.LASER_HIGHLIGHT_MODE.ENABLE:
				getmScanManager().aDecodeSetLaserFocusEnable(1);
				break;
			case CONSTANT.LASER_HIGHLIGHT_MODE.DISABLE:
				getmScanManager().aDecodeSetLaserFocusEnable(0);
				break;
			default:
				return CONSTANT.RETURN.ERROR_PARAMETER;
		}
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：レーザー枠の表示モードの設定を取得する
	 * 引数　	  　:なし
	 * リターン  	:CONSTANT.LASER_HIGHLIGHT_MODE
	 *        	:-1 ：レーザー機種以外では未サポート
	 */
	public int getLaserHighlightMode()
	{
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			// レーザー機種のみ対応
		}else{
			// レーザーを持たないDT-X400等は未サポート
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		int ret =  getmScanManager().aDecodeGetLaserFocusEnable();
		switch(ret){
			case 1:
				return CONSTANT.LASER_HIGHLIGHT_MODE.ENABLE; 
			case 0:
				return CONSTANT.LASER_HIGHLIGHT_MODE.DISABLE;
			default:
				break;
		}
		return CONSTANT.RETURN.ERROR_UNSUPPORTED;
	}
	
	/*
	 * 機能  	：設定値を設定する（アーギュメントを使用）
	 * 引数　	  　:arg     = 設定値
	 * リターン  	
	 *         	:0 成功
	 *        	:ERROR_NOTOPENED：　　失敗（オープンしていない）
	 *        	:ERROR_UNSUPPORTED 　：失敗（未サポート）　
	 */
	public int setInternalParameter(byte[] arg){
		// 未オープン判定
		if (getmScanManager().aDecodeGetDecodeEnable() == 0)
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		
		int ret = CONSTANT.RETURN.ERROR_UNSUPPORTED;
		// The open check comes first, so a closed scanner returns -3 even on models that would be
		// unsupported. Only the laser part passes arg to the SDK, as given.
		if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
			mScanManager.aDecodeSendArbitraryCommand(arg);
			ret = CONSTANT.RETURN.SUCCESS;
		}else{
			// レーザーを持たないDT-X400等は未サポート
			ret = CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		return ret;
	}

	/*
	 * 機能  	：設定値を設定する
	 * 引数　	  　:sid     = パラメータID
	 * 		  	:val     = パラメータの値                
	 * リターン  	
	 *         	:0 成功
	 *        	:ERROR_NOTOPENED：　　失敗（オープンしていない）
	 *        	:ERROR_UNSUPPORTED 　：失敗（その他エラー）　
	 */
	public int setInternalParameter(int sid, int val)
	{
		// 未オープン判定
		if (getmScanManager().aDecodeGetDecodeEnable() == 0)
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		
		try{
			// The laser part is refused inside the try. Any Error thrown by the decoder while
			// setting the parameter is turned into -1.
			if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
				// レーザーの場合、未サポート
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
			}
			
			mScanManager.aDecodeSetParameter(sid, val);
			
			// デコーダからのエラーが返される場合もある
		}catch(Error e){
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		return CONSTANT.RETURN.SUCCESS;
	}
	
	
	/*
	 * 機能  	：設定値を設定する（複数の設定値をまとめて設定する）
	 * 引数　	  　:num     = 設定数
	 * 		  	:sids    = パラメータID
	 * 		  	:vals    = パラメータの値                
	 * リターン  	
	 *         	:0 成功
	 *        	:ERROR_NOTOPENED：　　失敗（オープンしていない）
	 *        	:ERROR_UNSUPPORTED 　：失敗（その他エラー）　
	 */
	public int setInternalParameter(int num, int[] sids, int[] vals)
	{
		// 未オープン判定
		if (getmScanManager().aDecodeGetDecodeEnable() == 0)
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		
		try{
			// The same open and laser checks apply. num, sids and vals are passed to the SDK as
			// given.
			if (checkDeviceModel().equals(deviceModel_DTX400Laser)){
				// レーザーの場合、未サポート
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
			}
			// セミ・パッシブの場合、パラメータIDの異常によってデコーダからエラーが返される場合がある
			mScanManager.aDecodeSetParameterEx(num, sids, vals);
			
		}catch(Error e){
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
		
		return CONSTANT.RETURN.SUCCESS;
	}
	
	/*
	 * 機能  	：値を取得する
	 * 引数　	  　:sid     = パラメータID             
	 * リターン  	:パラメータの値
	 *        	:-3 :ERROR_NOTOPENED
	 *         	:-1：失敗（その他エラー）
	 */
	public int getInternalParameter(int sid)
	{
		// 未オープン判定
		if (getmScanManager().aDecodeGetDecodeEnable() == 0)
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		
		// セミ・パッシブの場合、パラメータIDの異常によってデコーダからエラーが返される場合がある
		try{
			// Any Error thrown by the SDK read is turned into ERROR_UNSUPPORTED.
			return mScanManager.aDecodeGetParameter(sid);
		}catch(Error e){
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}

	/*
	 * 機能  	：値を取得する(複数)
	 * 引数　	  　:sids    = パラメータID             
	 * 		  	:vals    = パラメータの値の格納先
	 * リターン  	:取得結果
	 *        	:ERROR_NOTOPENED：失敗（オープンしていない）
	 */
	public int getInternalParameter(int[] sids, int[] vals)
	{
		// 未オープン判定
		if (getmScanManager().aDecodeGetDecodeEnable() == 0)
			return CONSTANT.RETURN.ERROR_NOTOPENED;
		
		// セミ・パッシブの場合、パラメータIDの異常によってデコーダからエラーが返される場合がある
		try{
			int ret = mScanManager.aDecodeGetParameterEx(sids, vals);
			// An SDK result of -1 is mapped to ERROR_UNSUPPORTED, which has the same value. Other
			// results pass through unchanged.
			if (ret == -1)
				return CONSTANT.RETURN.ERROR_UNSUPPORTED;
			return ret;
		}catch(Error e){
			return CONSTANT.RETURN.ERROR_UNSUPPORTED;
		}
	}
}
