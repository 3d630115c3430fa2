/*
 * Another broadcast receiver that is only a shell over a managed type. Static registration links
 * it to that type, the constructor activates the peer, and each broadcast goes to n_onReceive with
 * no Java-side handling.
 */
package belrevex;

public class DataWedgeAPIRequestReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("ZebraScanner.DataWedgeAPIRequestReceiver, ZebraScanner", DataWedgeAPIRequestReceiver.class, __md_methods);
	}


	public DataWedgeAPIRequestReceiver ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == DataWedgeAPIRequestReceiver.class)
			mono.android.TypeManager.Activate ("ZebraScanner.DataWedgeAPIRequestReceiver, ZebraScanner", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
