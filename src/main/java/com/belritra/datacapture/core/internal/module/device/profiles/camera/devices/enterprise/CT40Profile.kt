/*
 * Profile for ct40 built on CameraProfile, differing only by enabling usingDefaultFocusCollection
 * in its settings.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise

import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings
import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.CameraProfile

object CT40Profile : CameraProfile() {
    override var modelName = "ct40"
    /**
     * copy keeps every other inherited setting value unchanged.
     */
    override val settings: ProfileSettings = super.settings.copy(
        usingDefaultFocusCollection = true
    )
}
