/*
 * Stand-in for com.panasonic.toughpad.android.api.barcode.BarcodeListener of Panasonic's Toughpad
 * SDK, which no registry serves: the read callback that lanroto.PanasonicScanningService_APIListener
 * implements.
 */
package com.panasonic.toughpad.android.api.barcode;

public interface BarcodeListener {
	void onRead(BarcodeReader reader, BarcodeData data);
}
