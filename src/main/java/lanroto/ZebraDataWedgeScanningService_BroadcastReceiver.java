/*
 * Broadcast receiver nested in the managed Zebra DataWedge scanning service. Each intent it
 * receives goes to managed code through the native n_onReceive. The static block registers that
 * binding, and the constructor activates the managed receiver for instances of exactly this class.
 */
package lanroto;

public class ZebraDataWedgeScanningService_BroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	/**
	 * This is the same onReceive binding entry as any receiver of this kind, and it resolves
	 * against the nested managed type registered below.
	 */
	public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("DSG.Foundation.Scanning.Droid.Services.ZebraDataWedgeScanningService+BroadcastReceiver, DSG.Foundation.Scanning.Droid", ZebraDataWedgeScanningService_BroadcastReceiver.class, __md_methods);
	}
	public ZebraDataWedgeScanningService_BroadcastReceiver ()
	{
		super ();
		// An instance of a subclass skips this call, so the managed object is created only for
		// this class.
		if (getClass () == ZebraDataWedgeScanningService_BroadcastReceiver.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Scanning.Droid.Services.ZebraDataWedgeScanningService+BroadcastReceiver, DSG.Foundation.Scanning.Droid", "", this, new java.lang.Object[] {  });
	}
	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// The context and intent reach the managed handler unchanged, so intent filtering and
		// reading of extras happen there.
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
