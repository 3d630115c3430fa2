/*
 * An Android Service whose binding is handled by a managed type registered with
 * mono.android.Runtime. The static block registers the native n_onBind under that type's name
 * before any instance exists. onBind hands each intent to n_onBind, and refList keeps objects
 * added through monodroidAddReference until monodroidClearReferences empties it.
 */
package geolocation;

public class GpsLocationService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("DSG.Foundation.Geolocation.Droid.Helpers.GpsLocationService, DSG.Foundation.Geolocation.Droid", GpsLocationService.class, __md_methods);
	}


	public GpsLocationService ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == GpsLocationService.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.GpsLocationService, DSG.Foundation.Geolocation.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference and kept after clearing.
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
