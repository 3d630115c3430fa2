/*
 * Stand-in for com.panasonic.toughpad.android.api.ToughpadApiListener of Panasonic's Toughpad SDK,
 * which no registry serves: the connection callbacks that lanroto.PanasonicScanningService_APIListener
 * implements.
 */
package com.panasonic.toughpad.android.api;

public interface ToughpadApiListener {
	void onApiConnected(int version);

	void onApiDisconnected();
}
