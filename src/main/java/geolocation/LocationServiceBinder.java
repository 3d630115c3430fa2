/*
 * Binder subclass with no Java overrides, so it only creates and tracks a managed peer. Either
 * constructor activates that peer. The one taking a GpsLocationService passes the service on to
 * the managed constructor.
 */
package geolocation;

public class LocationServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("DSG.Foundation.Geolocation.Droid.Helpers.LocationServiceBinder, DSG.Foundation.Geolocation.Droid", LocationServiceBinder.class, __md_methods);
	}


	public LocationServiceBinder ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == LocationServiceBinder.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.LocationServiceBinder, DSG.Foundation.Geolocation.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Unlike the no-argument constructor, this one forwards the service as the single activation
	 * argument, matched by the managed GpsLocationService parameter type.
	 */
	public LocationServiceBinder (geolocation.GpsLocationService service)
	{
		super ();
		// The exact-class check stops a subclass from activating a peer of this base managed type.
		if (getClass () == LocationServiceBinder.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.LocationServiceBinder, DSG.Foundation.Geolocation.Droid", "DSG.Foundation.Geolocation.Droid.Helpers.GpsLocationService, DSG.Foundation.Geolocation.Droid", this, new java.lang.Object[] { service });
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
