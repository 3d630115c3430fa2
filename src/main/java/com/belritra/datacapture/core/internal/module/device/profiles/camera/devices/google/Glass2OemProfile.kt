/*
 * Profile for glass 2 (oem) with tap focus and device sensibility off; applyParameters runs the
 * common settings without zoom first, then a fixed zoom value and a landscape preview size.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object Glass2OemProfile : DefaultCameraProfile() {
    /**
     * Parentheses are backslash-escaped, the regular-expression form for literal parentheses.
     */
    override var modelName = "glass 2 \\(oem\\)"
    override val settings: ProfileSettings = super.settings.copy(
        focusOnTapEnabled = false,
        shouldApplyDeviceSensibility = false
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // Runs first, so the zoom value and preview size set below come after it.
        DefaultCameraProfile.applyCommonSettings(camParams, zoom, includeZoom = false)
        // Fixed -1.5, independent of settings.zoomLevel, minValue and zoom.
        applyValue(camParams, -1.5f)
        // Puts the larger side first, so 720x1280 becomes 1280x720.
        camParams.setPreviewSize(
            maxOf(camParams.previewSize.width, camParams.previewSize.height),
            minOf(camParams.previewSize.width, camParams.previewSize.height)
        )
    }
}
