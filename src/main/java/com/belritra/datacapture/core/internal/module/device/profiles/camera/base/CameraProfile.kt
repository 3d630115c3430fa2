package com.belritra.datacapture.core.internal.module.device.profiles.camera.base

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings
import com.belritra.datacapture.core.source.CameraSettings

/**
 * Tunes Camera.Parameters for the phone models whose lower-case name matches modelName, a regular
 * expression.
 */
open class CameraProfile {
    open val modelName = ""
    open val settings = ProfileSettings()

    /**
     * Applies the requested zoom, floored at the device minimum.
     */
    open fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        DefaultCameraProfile.applyValue(camParams, maxOf(zoom, minValue))
    }

    /**
     * Only settings that hold CameraSettings' defaults are taken.
     */
    open fun acceptsSettings(settings: CameraSettings) = settings == CameraSettings()
}
