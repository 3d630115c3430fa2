/*
 * Profile base that ignores minValue and passes the requested zoom to applyCommonSettings, which
 * picks the preview fps range and the nearest zoom ratio.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.base

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile

/**
 * Applies the common settings, zoom included.
 */
open class BasicCameraProfile : CameraProfile() {
    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        DefaultCameraProfile.applyCommonSettings(camParams, zoom)
    }
}
