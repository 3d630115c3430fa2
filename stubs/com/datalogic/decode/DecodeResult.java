/*
 * Stand-in for com.datalogic.decode.DecodeResult of Datalogic's scanner SDK, which no registry
 * serves: the read result that ReadListener.onRead passes on; the wrappers use none of its members.
 */
package com.datalogic.decode;

public class DecodeResult {
}
