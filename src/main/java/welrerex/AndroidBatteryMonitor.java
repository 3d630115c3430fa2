/*
 * Exposes a .NET broadcast receiver to Android. The static block registers the onReceive mapping
 * with the Mono runtime, the constructor activates the managed peer, and onReceive hands each
 * broadcast's context and intent to the native side.
 */
package welrerex;


public class AndroidBatteryMonitor
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{



	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("DSG.Foundation.Core.Droid.Utils.AndroidBatteryMonitor, DSG.Foundation.Core.Droid", AndroidBatteryMonitor.class, __md_methods);
	}


	public AndroidBatteryMonitor ()
	{
		super ();
		// Activation runs only when this exact class is constructed; subclasses skip it here.
		if (getClass () == AndroidBatteryMonitor.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Core.Droid.Utils.AndroidBatteryMonitor, DSG.Foundation.Core.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context p0, android.content.Intent p1)
	{
		n_onReceive (p0, p1);
	}

	private native void n_onReceive (android.content.Context p0, android.content.Intent p1);

	/**
	 * Holds objects passed to monodroidAddReference until monodroidClearReferences empties the
	 * list; the list is created on the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
