package com.belritra.datacapture.core.internal.module.device.profiles.camera

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.alcatel.Model5033Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.cat.S52Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.crosscall.CoreX4Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.CT40Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.CT60Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.CarbonMobile5Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.M100Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.XP8800Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Glass1Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Glass2OemProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Glass2Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Nexus4Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Nexus5Or6PProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.sharp.ShM08Profile
import com.belritra.datacapture.core.source.CameraSettings
import kotlin.math.abs

/**
 * The profile of a model that no device profile names: the profile's zoomLevel, floored at the
 * device minimum, then the common settings without zoom.
 */
open class DefaultCameraProfile : CameraProfile() {
    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        applyCommonSettings(camParams, zoom, includeZoom = false)
    }

    companion object {
        /**
         * Sets the zoom to the supported ratio nearest to value taken as a zoom factor; the ratios
         * are in hundredths.
         */
        fun applyValue(camParams: Camera.Parameters, value: Float) {
            if (!camParams.isZoomSupported) return
            val ratios = camParams.zoomRatios
            camParams.zoom = ratios.indices.minByOrNull { abs(ratios[it] - value * 100) } ?: return
        }

        /**
         * Sets the preview fps range to the supported one with the highest maximum, the lowest
         * minimum among those, and the zoom unless includeZoom is false.
         */
        fun applyCommonSettings(camParams: Camera.Parameters, zoom: Float, includeZoom: Boolean = true) {
            camParams.supportedPreviewFpsRange
                ?.maxWithOrNull(compareBy<IntArray> { it[1] }.thenByDescending { it[0] })
                ?.let { camParams.setPreviewFpsRange(it[0], it[1]) }
            if (includeZoom) applyValue(camParams, zoom)
        }

        /**
         * The first device profile whose modelName matches the whole lower-case model and that
         * accepts the settings, else a DefaultCameraProfile.
         */
        fun profileFor(model: String, settings: CameraSettings): CameraProfile =
            listOf(
                Model5033Profile, S52Profile, CoreX4Profile, CT40Profile, CT60Profile,
                CarbonMobile5Profile, M100Profile, XP8800Profile, Glass1Profile, Glass2OemProfile,
                Glass2Profile, Nexus4Profile, Nexus5Or6PProfile, ShM08Profile
            ).firstOrNull {
                Regex(it.modelName).matches(model.lowercase()) && it.acceptsSettings(settings)
            } ?: DefaultCameraProfile()
    }
}
