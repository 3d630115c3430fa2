/*
 * Stand-in for crc64e95e69e34d869711.LocationCallback, the callable wrapper that Xamarin generates
 * for the managed binding of the fused location library's callback, which is not rebuilt here: a
 * plain subclass of the real com.google.android.gms.location.LocationCallback.
 */
package crc64e95e69e34d869711;

public class LocationCallback extends com.google.android.gms.location.LocationCallback {
}
