/*
 * Profile for nexus 4 on CameraProfile that only turns invertSupportedFpsRanges on in its
 * settings.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google

import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.CameraProfile

object Nexus4Profile : CameraProfile() {
    override var modelName = "nexus 4"
    /**
     * copy keeps every other inherited setting value unchanged.
     */
    override val settings: ProfileSettings = super.settings.copy(
        invertSupportedFpsRanges = true
    )
}
