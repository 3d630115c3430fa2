/*
 * Profile for sh-m08 that keeps DefaultCameraProfile behavior but reports any CameraSettings as
 * accepted.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.sharp

import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.source.CameraSettings

object ShM08Profile : DefaultCameraProfile() {
    override var modelName = "sh-m08"

    /**
     * Returns true without inspecting the settings.
     */
    override fun acceptsSettings(settings: CameraSettings) = true
}
