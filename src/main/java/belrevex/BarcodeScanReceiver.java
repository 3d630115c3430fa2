/*
 * Receiver whose logic lives entirely in a managed type. The Java class registers itself when
 * loaded, activates its managed peer from the no-argument constructor, and relays each onReceive
 * to native code.
 */
package belrevex;

public class BarcodeScanReceiver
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
		// Registration must finish before the first native call. The static initializer ensures
		// this because Java initializes the class before it builds any instance.
		mono.android.Runtime.register ("ZebraScanner.BarcodeScanReceiver, ZebraScanner", BarcodeScanReceiver.class, __md_methods);
	}


	public BarcodeScanReceiver ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == BarcodeScanReceiver.class)
			mono.android.TypeManager.Activate ("ZebraScanner.BarcodeScanReceiver, ZebraScanner", "", this, new java.lang.Object[] {  });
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
