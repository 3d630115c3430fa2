/*
 * Stand-in for com.panasonic.toughpad.android.api.barcode.BarcodeData of Panasonic's Toughpad SDK,
 * which no registry serves: the data that BarcodeListener.onRead passes on; the wrapper uses none of
 * its members.
 */
package com.panasonic.toughpad.android.api.barcode;

public class BarcodeData {
}
