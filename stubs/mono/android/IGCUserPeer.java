/*
 * Stand-in for mono.android.IGCUserPeer of the Xamarin.Android runtime, the host of the callable
 * wrappers, which is not rebuilt here: the two methods that every wrapper implements.
 */
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
