/*
 * One object serves as both the Toughpad API listener and the barcode listener. Connection,
 * disconnection and read callbacks each go to their own native method, and the managed APIListener
 * implements those methods. The class registers all three bindings when it loads, and the
 * constructor activates the managed object, so both interfaces share a single managed instance.
 */
package lanroto;

public class PanasonicScanningService_APIListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.panasonic.toughpad.android.api.ToughpadApiListener,
		com.panasonic.toughpad.android.api.barcode.BarcodeListener
{
	/**
	 * Three entries, one per native method. The first two name the ToughpadApiListener invoker and
	 * the last names the BarcodeListener invoker, which is how the runtime knows which interface
	 * each method belongs to.
	 */
	public static final String __md_methods = 
		"n_onApiConnected:(I)V:GetOnApiConnected_IHandler:Com.Panasonic.Toughpad.Android.Api.IToughpadApiListenerInvoker, Panasonic.BarcodeScannerBinding\n" +
		"n_onApiDisconnected:()V:GetOnApiDisconnectedHandler:Com.Panasonic.Toughpad.Android.Api.IToughpadApiListenerInvoker, Panasonic.BarcodeScannerBinding\n" +
		"n_onRead:(Lcom/panasonic/toughpad/android/api/barcode/BarcodeReader;Lcom/panasonic/toughpad/android/api/barcode/BarcodeData;)V:GetOnRead_Lcom_panasonic_toughpad_android_api_barcode_BarcodeReader_Lcom_panasonic_toughpad_android_api_barcode_BarcodeData_Handler:Com.Panasonic.Toughpad.Android.Api.Barcode.IBarcodeListenerInvoker, Panasonic.BarcodeScannerBinding\n";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("DSG.Foundation.Scanning.Droid.Services.PanasonicScanningService+APIListener, DSG.Foundation.Scanning.Droid", PanasonicScanningService_APIListener.class, __md_methods);
	}
	public PanasonicScanningService_APIListener ()
	{
		super ();
		if (getClass () == PanasonicScanningService_APIListener.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Scanning.Droid.Services.PanasonicScanningService+APIListener, DSG.Foundation.Scanning.Droid", "", this, new java.lang.Object[] {  });
	}
	@Override
	public void onApiConnected (int i)
	{
		// The int from the API is forwarded unchanged.
		n_onApiConnected (i);
	}
	private native void n_onApiConnected (int i);
	@Override
	public void onApiDisconnected ()
	{
		n_onApiDisconnected ();
	}
	private native void n_onApiDisconnected ();
	@Override
	public void onRead (com.panasonic.toughpad.android.api.barcode.BarcodeReader reader, com.panasonic.toughpad.android.api.barcode.BarcodeData data)
	{
		// The reader and the data are both passed on, so managed code can tell which reader
		// produced a read.
		n_onRead (reader, data);
	}
	private native void n_onRead (com.panasonic.toughpad.android.api.barcode.BarcodeReader reader, com.panasonic.toughpad.android.api.barcode.BarcodeData data);
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// References stay in the list until monodroidClearReferences runs.
		refList.add (obj);
	}
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
