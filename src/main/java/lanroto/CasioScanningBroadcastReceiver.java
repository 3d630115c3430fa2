/*
 * Android broadcast receiver whose onReceive passes each context and intent to the managed
 * receiver through the native n_onReceive. The static block binds that method when the class
 * loads, and the constructor activates the managed object for instances of exactly this class.
 */
package lanroto;

public class CasioScanningBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each newline-ended entry gives a native method's name, its JNI signature and the handler the
	 * runtime binds it with.
	 */
	public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("DSG.Foundation.Scanning.Droid.Services.CasioScanningBroadcastReceiver, DSG.Foundation.Scanning.Droid", CasioScanningBroadcastReceiver.class, __md_methods);
	}
	public CasioScanningBroadcastReceiver ()
	{
		super ();
		// The empty signature string and empty array select the managed parameterless constructor.
		if (getClass () == CasioScanningBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Scanning.Droid.Services.CasioScanningBroadcastReceiver, DSG.Foundation.Scanning.Droid", "", this, new java.lang.Object[] {  });
	}
	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// Nothing is filtered on the Java side, so every broadcast this receiver gets reaches
		// managed code unchanged.
		n_onReceive (context, intent);
	}
	private native void n_onReceive (android.content.Context context, android.content.Intent intent);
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
