/*
 * Stand-in for com.keyence.autoid.sdk.scan.ScanManager of Keyence's scanner SDK, which no registry
 * serves: only its DataListener, which lanroto.KeyenceScanningService_KeyenceDataListener implements.
 */
package com.keyence.autoid.sdk.scan;

public class ScanManager {
	public interface DataListener {
		void onDataReceived(DecodeResult result);
	}
}
