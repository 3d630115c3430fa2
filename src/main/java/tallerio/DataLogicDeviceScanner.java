/*
 * Read listener from the com.datalogic.decode library, implemented by a plain Java object whose
 * onRead goes to managed code. Loading the class registers it, and either constructor activates
 * the managed peer. The second constructor passes an Android Context to the managed constructor.
 */
package tallerio;

public class DataLogicDeviceScanner
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.datalogic.decode.ReadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRead:(Lcom/datalogic/decode/DecodeResult;)V:GetOnRead_Lcom_datalogic_decode_DecodeResult_Handler:Com.Datalogic.Decode.IReadListenerInvoker, datalogic-xamarin-sdk\n" +
			"";
		mono.android.Runtime.register ("DataLogicScanner.DataLogicDeviceScanner, DataLogicScanner", DataLogicDeviceScanner.class, __md_methods);
	}


	public DataLogicDeviceScanner ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == DataLogicDeviceScanner.class)
			mono.android.TypeManager.Activate ("DataLogicScanner.DataLogicDeviceScanner, DataLogicScanner", "", this, new java.lang.Object[] {  });
	}


	public DataLogicDeviceScanner (android.content.Context context)
	{
		super ();
		// As with the first constructor, only an exact instance of this class activates here, so a
		// subclass never gets a peer of this managed type.
		if (getClass () == DataLogicDeviceScanner.class)
			mono.android.TypeManager.Activate ("DataLogicScanner.DataLogicDeviceScanner, DataLogicScanner", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	@Override
	public void onRead (com.datalogic.decode.DecodeResult result)
	{
		// Each DecodeResult goes straight to managed code; the Java side keeps no state from it.
		n_onRead (result);
	}

	private native void n_onRead (com.datalogic.decode.DecodeResult result);

	private java.util.ArrayList refList;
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
