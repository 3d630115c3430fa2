/*
 * Location callback whose onLocationResult override sends each LocationResult it receives into a
 * managed handler. Loading the class registers it, the no-argument constructor activates the peer,
 * and all other behaviour comes from the base class.
 */
package geolocation;

public class FusedLocationProvider
	extends crc64e95e69e34d869711.LocationCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLocationResult:(Lcom/google/android/gms/location/LocationResult;)V:GetOnLocationResult_Lcom_google_android_gms_location_LocationResult_Handler\n" +
			"";
		mono.android.Runtime.register ("DSG.Foundation.Geolocation.Droid.Helpers.FusedLocationProvider, DSG.Foundation.Geolocation.Droid", FusedLocationProvider.class, __md_methods);
	}


	public FusedLocationProvider ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == FusedLocationProvider.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.FusedLocationProvider, DSG.Foundation.Geolocation.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onLocationResult (com.google.android.gms.location.LocationResult result)
	{
		// The result is passed on as received; any unpacking of locations happens on the managed
		// side.
		n_onLocationResult (result);
	}

	private native void n_onLocationResult (com.google.android.gms.location.LocationResult result);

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
