package com.belritra.datacapture.core.source

/**
 * The caller's camera settings. zoomFactor is what the caller hands to a camera profile's
 * applyParameters as zoom.
 */
data class CameraSettings(val zoomFactor: Float = 1.0f)
