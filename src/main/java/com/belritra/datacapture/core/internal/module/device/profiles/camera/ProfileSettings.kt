package com.belritra.datacapture.core.internal.module.device.profiles.camera

/**
 * How a device profile tunes the camera; zoomLevel is the profile's own zoom factor.
 */
data class ProfileSettings(
    val usingDefaultFocusCollection: Boolean = false,
    val invertSupportedFpsRanges: Boolean = false,
    val focusOnTapEnabled: Boolean = true,
    val shouldApplyDeviceSensibility: Boolean = true,
    val zoomLevel: Float = 1.0f
)
