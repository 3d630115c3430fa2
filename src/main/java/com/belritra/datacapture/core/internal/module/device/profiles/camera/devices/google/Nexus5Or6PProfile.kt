/*
 * Profile for nexus 5 and nexus 6p with device sensibility off that picks a preview fps range.
 * applyParameters first applies zoomLevel bounded below by minValue, then prefers exactly 7000 to
 * 30000, otherwise the range ending at 30000 with the lowest start. Only when no range qualifies
 * does it fall back to the common settings without zoom.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.DefaultCameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.ProfileSettings

object Nexus5Or6PProfile : DefaultCameraProfile() {
    override var modelName = "nexus 5|nexus 6p"
    override val settings: ProfileSettings = super.settings.copy(
        shouldApplyDeviceSensibility = false
    )

    override fun applyParameters(
        camParams: Camera.Parameters,
        zoom: Float,
        minValue: Float
    ) {
        // Zoom is applied on every path, before any fps choice.
        applyValue(camParams, maxOf(settings.zoomLevel, minValue))
        val availablePreviewFpsRanges = camParams.supportedPreviewFpsRange
        // Both ends must match; [7000,24000] or [5000,30000] does not count here.
        if (availablePreviewFpsRanges.any { it[0] == 7000 && it[1] == 30000 }) {
            camParams.setPreviewFpsRange(7000, 30000)
        } else {
            // Otherwise pick the range ending at 30 fps with the lowest minimum.
            // Seeded with 30000, so a range must start below 30 fps. From [15000,30000] and
            // [10000,30000] the latter wins, and on equal minimums the first is kept.
            val bestRange = availablePreviewFpsRanges.fold<IntArray, Pair<IntArray?, Int>>(
                null to 30000
            ) { (bestInterval, currentMin), interval ->
                if (interval[0] < currentMin && interval[1] == 30000) {
                    // Keeps this interval and lowers the bar, so a later range must start lower
                    // still.
                    interval to interval[0]
                } else {
                    // Ranges not ending at 30000 or not starting lower leave the best so far in
                    // place.
                    bestInterval to currentMin
                }
            }.first
            // null when no range ends at 30000 with a start below 30000, including when the list
            // is empty.
            if (bestRange != null) {
                camParams.setPreviewFpsRange(bestRange[0], bestRange[1])
            } else {
                // Only path that calls the common settings; once a range was set they are skipped.
                DefaultCameraProfile.applyCommonSettings(camParams, zoom, includeZoom = false)
            }
        }
    }
}
