/*
 * Profile for glass 2 with tap focus and device sensibility off; applyParameters runs the common
 * settings without zoom, applies zoomLevel bounded below by minValue, then forces a landscape
 * preview size.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object Glass2Profile : DefaultCameraProfile() {
    override var modelName = "glass 2"
    override val settings: ProfileSettings = super.settings.copy(
        focusOnTapEnabled = false,
        shouldApplyDeviceSensibility = false
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // Runs before applyValue and the preview size change, so both are applied after it.
        DefaultCameraProfile.applyCommonSettings(camParams, zoom, includeZoom = false)
        // Unlike the oem variant, the value comes from settings.zoomLevel or minValue, whichever
        // is larger.
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        // Larger side becomes width: 1080x1920 turns into 1920x1080.
        camParams.setPreviewSize(
            maxOf(camParams.previewSize.width, camParams.previewSize.height),
            minOf(camParams.previewSize.width, camParams.previewSize.height)
        )
    }
}
