/*
 * DataListener for the Keyence scan manager. onDataReceived passes each DecodeResult to the
 * managed KeyenceDataListener through the native n_onDataReceived. The static block binds that
 * method, and the constructor creates the managed counterpart.
 */
package lanroto;

public class KeyenceScanningService_KeyenceDataListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.keyence.autoid.sdk.scan.ScanManager.DataListener
{
	/**
	 * The invoker named here ties the native method to the managed binding of
	 * ScanManager.DataListener.
	 */
	public static final String __md_methods = "n_onDataReceived:(Lcom/keyence/autoid/sdk/scan/DecodeResult;)V:GetOnDataReceived_Lcom_keyence_autoid_sdk_scan_DecodeResult_Handler:Com.Keyence.Autoid.Sdk.Scan.ScanManager/IDataListenerInvoker, Keyence.BarcodeScannerBinding\n";
	private java.util.ArrayList refList;
	static {
		// The plus sign in the managed name marks KeyenceDataListener as a type nested inside
		// KeyenceScanningService, and the underscore in this Java class name stands in its place.
		mono.android.Runtime.register ("DSG.Foundation.Scanning.Droid.Services.KeyenceScanningService+KeyenceDataListener, DSG.Foundation.Scanning.Droid", KeyenceScanningService_KeyenceDataListener.class, __md_methods);
	}
	public KeyenceScanningService_KeyenceDataListener ()
	{
		super ();
		if (getClass () == KeyenceScanningService_KeyenceDataListener.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Scanning.Droid.Services.KeyenceScanningService+KeyenceDataListener, DSG.Foundation.Scanning.Droid", "", this, new java.lang.Object[] {  });
	}
	@Override
	public void onDataReceived (com.keyence.autoid.sdk.scan.DecodeResult result)
	{
		// The callback does no work in Java, so how a result is handled depends wholly on the
		// managed listener.
		n_onDataReceived (result);
	}
	private native void n_onDataReceived (com.keyence.autoid.sdk.scan.DecodeResult result);
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
