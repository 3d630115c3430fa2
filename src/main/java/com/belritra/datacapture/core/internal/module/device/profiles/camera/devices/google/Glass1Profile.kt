/*
 * Profile for glass1 with tap focus and device sensibility off; applyParameters locks the preview
 * frame rate, applies zoomLevel bounded below by minValue and forces a landscape preview size,
 * never calling the common settings.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object Glass1Profile : DefaultCameraProfile() {
    override var modelName = "glass1"
    override val settings: ProfileSettings = super.settings.copy(
        focusOnTapEnabled = false,
        shouldApplyDeviceSensibility = false
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // Camera.Parameters scales fps by 1000, so this pins preview at a constant 30 fps.
        camParams.setPreviewFpsRange(30000, 30000)
        // The zoom argument is ignored; only settings.zoomLevel and minValue decide the value.
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        // Puts the larger side first: 480x640 becomes 640x480, while a landscape size is set back
        // unchanged.
        camParams.setPreviewSize(
            maxOf(camParams.previewSize.width, camParams.previewSize.height),
            minOf(camParams.previewSize.width, camParams.previewSize.height)
        )
    }
}
