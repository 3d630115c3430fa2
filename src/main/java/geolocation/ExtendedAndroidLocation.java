/*
 * Location subclass that copies an existing fix through Location's copy constructor and pairs the
 * copy with a managed peer. Its method table is empty, so no Java method is routed to managed
 * code; the class adds only the peer link and reference tracking.
 */
package geolocation;

public class ExtendedAndroidLocation
	extends android.location.Location
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("DSG.Foundation.Geolocation.Droid.Helpers.ExtendedAndroidLocation, DSG.Foundation.Geolocation.Droid", ExtendedAndroidLocation.class, __md_methods);
	}


	public ExtendedAndroidLocation (android.location.Location location)
	{
		super (location);
		// subclasses activate their own managed peer
		if (getClass () == ExtendedAndroidLocation.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.ExtendedAndroidLocation, DSG.Foundation.Geolocation.Droid", "Android.Locations.Location, Mono.Android", this, new java.lang.Object[] { location });
	}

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
