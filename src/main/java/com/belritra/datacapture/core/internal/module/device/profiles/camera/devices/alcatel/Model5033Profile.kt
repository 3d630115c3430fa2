/*
 * Camera profile for model names matching the pattern; applyParameters runs the base CameraProfile
 * handling, then layers DefaultCameraProfile's common settings, zoom included, onto the same
 * parameters.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.alcatel

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.CameraProfile

object Model5033Profile : CameraProfile() {
    override var modelName = "5033[a-z](_eea)?"

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        super.applyParameters(camParams, zoom, minValue)
        // Runs after the base call, so a key written by both ends with this call's value.
        DefaultCameraProfile.applyCommonSettings(camParams, zoom)
    }
}
