/*
 * Stand-in for device.sdk.Information of the terminal maker's SDK, which no registry serves: the
 * terminal's model name is android.os.Build.MODEL and its part number android.os.Build.PRODUCT.
 */
package device.sdk;

import android.os.Build;
import android.os.RemoteException;

public class Information {
	public String getModelName() throws RemoteException {
		return Build.MODEL;
	}

	public String getPartNumber() throws RemoteException {
		return Build.PRODUCT;
	}
}
