/*
 * Read listener for the Datalogic decode library. onRead forwards each DecodeResult to managed
 * code through the native n_onRead, which is bound when the class loads. The constructor activates
 * the managed listener.
 */
package lanroto;

public class DatalogicListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.datalogic.decode.ReadListener
{
	/**
	 * The trailing invoker type and assembly name the managed interface binding that n_onRead
	 * implements.
	 */
	public static final String __md_methods = "n_onRead:(Lcom/datalogic/decode/DecodeResult;)V:GetOnRead_Lcom_datalogic_decode_DecodeResult_Handler:Com.Datalogic.Decode.IReadListenerInvoker, datalogic-xamarin-sdk\n";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("DSG.Foundation.Scanning.Droid.Services.DatalogicListener, DSG.Foundation.Scanning.Droid", DatalogicListener.class, __md_methods);
	}
	public DatalogicListener ()
	{
		super ();
		if (getClass () == DatalogicListener.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Scanning.Droid.Services.DatalogicListener, DSG.Foundation.Scanning.Droid", "", this, new java.lang.Object[] {  });
	}
	@Override
	public void onRead (com.datalogic.decode.DecodeResult result)
	{
		// The result object is passed on as is, and any decoding of it happens in the managed
		// handler.
		n_onRead (result);
	}
	private native void n_onRead (com.datalogic.decode.DecodeResult result);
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
