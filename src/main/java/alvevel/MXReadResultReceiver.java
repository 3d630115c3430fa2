/*
 * Broadcast receiver that hands each received intent to a managed Mono type bound to it when the
 * class loads. The static block registers the class and its native method table before any
 * instance exists. The constructor then creates the managed peer, and onReceive forwards through
 * the native stub.
 */
package alvevel;

public class MXReadResultReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each table line holds the native name, the JNI signature and the managed handler getter,
		// and the runtime binds n_onReceive from it.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("CognexScanner.Receivers.MXReadResultReceiver, CognexScanner", MXReadResultReceiver.class, __md_methods);
	}


	public MXReadResultReceiver ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == MXReadResultReceiver.class)
			mono.android.TypeManager.Activate ("CognexScanner.Receivers.MXReadResultReceiver, CognexScanner", "", this, new java.lang.Object[] {  });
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
