/*
 * Profile for m100 that sets its focus, sensibility and zoom flags explicitly, then in
 * applyParameters applies a zoom value of at least 0.0 before the common settings without zoom.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object M100Profile : DefaultCameraProfile() {
    override var modelName = "m100"
    /**
     * Every flag is given, so none depends on the inherited defaults.
     */
    override val settings: ProfileSettings = super.settings.copy(
        usingDefaultFocusCollection = false,
        focusOnTapEnabled = true,
        shouldApplyDeviceSensibility = true,
        zoomLevel = 0.0f
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // With zoomLevel 0.0, a negative minValue yields 0.0 and minValue 1.5 yields 1.5; the zoom
        // argument is not used.
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        DefaultCameraProfile.applyCommonSettings(camParams, zoom, includeZoom = false)
    }
}
