/*
 * A second broadcast receiver built the same way: it registers when the class loads, activates its
 * managed peer in the constructor and passes onReceive straight to native code.
 */
package alvevel;

public class MXStatusReceiver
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
		mono.android.Runtime.register ("CognexScanner.Receivers.MXStatusReceiver, CognexScanner", MXStatusReceiver.class, __md_methods);
	}


	public MXStatusReceiver ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == MXStatusReceiver.class)
			mono.android.TypeManager.Activate ("CognexScanner.Receivers.MXStatusReceiver, CognexScanner", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// Nothing is checked here, so whatever context and intent arrive reach the managed handler
		// unchanged.
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a receiver whose peer never records references allocates
		// nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse instead of dropping it, so a later add skips a new
		// allocation.
		if (refList != null)
			refList.clear ();
	}
}
