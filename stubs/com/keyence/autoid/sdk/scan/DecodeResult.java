/*
 * Stand-in for com.keyence.autoid.sdk.scan.DecodeResult of Keyence's scanner SDK, which no registry
 * serves: the read result that DataListener.onDataReceived passes on; the wrapper uses none of its
 * members.
 */
package com.keyence.autoid.sdk.scan;

public class DecodeResult {
}
