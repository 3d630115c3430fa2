/*
 * Profile for core-x4 that keeps DefaultCameraProfile behavior but reports any CameraSettings as
 * accepted.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.crosscall

import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.source.CameraSettings

object CoreX4Profile : DefaultCameraProfile() {
    override var modelName = "core-x4"

    /**
     * Returns true without inspecting the settings.
     */
    override fun acceptsSettings(settings: CameraSettings) = true
}
