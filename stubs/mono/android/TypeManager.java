/*
 * Stand-in for mono.android.TypeManager of the Xamarin.Android runtime, which is not rebuilt here:
 * there is no managed code to create a peer in, so Activate logs the peer that it would create.
 */
package mono.android;

import android.util.Log;

import java.util.Arrays;

public final class TypeManager {
	private TypeManager() {
	}

	public static void Activate(String typeName, String signature, Object instance, Object[] args) {
		Log.i(Runtime.TAG, "Activate " + typeName + " (" + signature + ") for "
				+ instance.getClass().getName() + " " + Arrays.toString(args));
	}
}
