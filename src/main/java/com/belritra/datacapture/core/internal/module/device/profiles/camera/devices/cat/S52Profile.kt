/*
 * Profile for the s52 model that keeps every BasicCameraProfile behavior, overriding only the
 * model name.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.cat

import com.belritra.datacapture.core.internal.module.device.profiles.camera.base.BasicCameraProfile

object S52Profile : BasicCameraProfile() {
    override var modelName = "s52"
}
