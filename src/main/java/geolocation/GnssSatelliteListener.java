/*
 * GNSS status callback that forwards each satellite status update to managed code. Loading the
 * class registers it, and constructing it activates the managed peer. Only
 * onSatelliteStatusChanged is in the method table, so the other Callback methods keep their
 * platform behaviour.
 */
package geolocation;

public class GnssSatelliteListener
	extends android.location.GnssStatus.Callback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onSatelliteStatusChanged:(Landroid/location/GnssStatus;)V:GetOnSatelliteStatusChanged_Landroid_location_GnssStatus_Handler\n" +
			"";
		mono.android.Runtime.register ("DSG.Foundation.Geolocation.Droid.Helpers.GnssSatelliteListener, DSG.Foundation.Geolocation.Droid", GnssSatelliteListener.class, __md_methods);
	}


	public GnssSatelliteListener ()
	{
		super ();
		// subclasses activate their own managed peer
		if (getClass () == GnssSatelliteListener.class)
			mono.android.TypeManager.Activate ("DSG.Foundation.Geolocation.Droid.Helpers.GnssSatelliteListener, DSG.Foundation.Geolocation.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onSatelliteStatusChanged (android.location.GnssStatus status)
	{
		// No copy is made here; the managed handler receives the same GnssStatus instance.
		n_onSatelliteStatusChanged (status);
	}

	private native void n_onSatelliteStatusChanged (android.location.GnssStatus status);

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
