/*
 * Profile for carbon mobile 5 whose applyParameters writes vendor keys for sharpness, mce and
 * contrast, applies a zoom value no lower than minValue, then runs the common settings with
 * includeZoom set to false.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object CarbonMobile5Profile : DefaultCameraProfile() {
    override var modelName = "carbon mobile 5"
    /**
     * Tap focus on, device sensibility off, and zoomLevel -1.0 as the candidate that
     * applyParameters compares against minValue.
     */
    override val settings: ProfileSettings = super.settings.copy(
        focusOnTapEnabled = true,
        shouldApplyDeviceSensibility = false,
        zoomLevel = -1.0f
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // Plain string keys set through Camera.Parameters.set, written before zoom and the common
        // settings.
        camParams.set("sharpness", 0)
        camParams.set("mce", "disable")
        camParams.set("contrast", 0)
        // With zoomLevel -1.0, minValue -2 gives -1.0 and minValue 0.5 gives 0.5; the zoom
        // argument never reaches applyValue here.
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        // The zoom argument is only forwarded here.
        DefaultCameraProfile.applyCommonSettings(camParams, zoom, includeZoom = false)
    }
}
