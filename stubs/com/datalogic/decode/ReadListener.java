/*
 * Stand-in for com.datalogic.decode.ReadListener of Datalogic's scanner SDK, which no registry
 * serves: the callback that the wrappers lanroto.DatalogicListener and tallerio.DataLogicDeviceScanner
 * implement.
 */
package com.datalogic.decode;

public interface ReadListener {
	void onRead(DecodeResult result);
}
