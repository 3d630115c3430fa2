/*
 * Stand-in for com.panasonic.toughpad.android.api.barcode.BarcodeReader of Panasonic's Toughpad SDK,
 * which no registry serves: the reader that BarcodeListener.onRead names; the wrapper uses none of
 * its members.
 */
package com.panasonic.toughpad.android.api.barcode;

public class BarcodeReader {
}
