/*
 * Robolectric tests of profile choice and of the camera parameters that each chosen profile leaves
 * behind. Each case builds Camera.Parameters from a flattened string with params, runs a profile
 * through applyFor or calls it directly, then reads back the preview fps range and zoom index. The
 * starting zoom index 3 and fps range 15000,15000 differ from every expected result, so a step
 * that changed nothing would show.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.alcatel.Model5033Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.crosscall.CoreX4Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.enterprise.CarbonMobile5Profile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Glass2OemProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.google.Nexus5Or6PProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.devices.sharp.ShM08Profile
import com.belritra.datacapture.core.source.CameraSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultCameraProfileTest {
    /**
     * Zoom ratios 100,150,200,300 are in hundredths, so factor 1.0 maps to index 0 and 1.6 maps to
     * index 1, with distances 60, 10, 40 and 140.
     */
    private fun params(fpsRanges: String) = Camera.getEmptyParameters().apply {
        unflatten(
            "preview-fps-range-values=$fpsRanges;preview-fps-range=15000,15000;" +
                "zoom-supported=true;zoom-ratios=100,150,200,300;zoom=3;preview-size=480x640"
        )
    }

    /**
     * Reads the current preview fps range as [min, max].
     */
    private val Camera.Parameters.fps get() = IntArray(2).also { getPreviewFpsRange(it) }.toList()

    /**
     * Chooses a profile with default settings and applies it with zoom 1.0 and minValue 0. It
     * returns the profile so that callers can check its identity.
     */
    private fun applyFor(model: String, params: Camera.Parameters) = CameraSettings().let { settings ->
        DefaultCameraProfile.profileFor(model, settings).also {
            it.applyParameters(params, settings.zoomFactor, 0.0f)
        }
    }

    @Test
    fun choosesAndAppliesTheProfileOfAModel() {
        val nexus = params("(15000,30000),(7000,30000),(30000,60000)")
        // The expected range is 7000-30000, not the 30000-60000 range that applyCommonSettings
        // would take.
        assertSame(Nexus5Or6PProfile, applyFor("Nexus 5", nexus))
        assertEquals(listOf(7000, 30000), nexus.fps)
        assertEquals(0, nexus.zoom)

        val alcatel = params("(15000,30000),(10000,30000)")
        // The model string is matched after lowercasing, so a suffixed model still finds its
        // profile.
        assertSame(Model5033Profile, applyFor("5033D_EEA", alcatel))
        assertEquals(listOf(10000, 30000), alcatel.fps)

        val glass = params("(30000,30000)")
        assertSame(Glass2OemProfile, applyFor("Glass 2 (OEM)", glass))
        // The starting size was 480x640, so the test expects this profile to swap width and
        // height.
        assertEquals(640, glass.previewSize.width)
        assertEquals(480, glass.previewSize.height)
        assertEquals(0, glass.zoom)

        val carbon = params("(15000,30000)")
        assertSame(CarbonMobile5Profile, applyFor("Carbon Mobile 5", carbon))
        assertEquals("0", carbon.get("sharpness"))
        assertEquals("disable", carbon.get("mce"))
        assertEquals("0", carbon.get("contrast"))

        // The common rule takes the highest maximum, 60000, then the lowest minimum among those,
        // so 15000,60000 beats 30000,60000. The default zoomLevel 1.0 then gives index 0.
        val other = params("(15000,30000),(15000,60000),(30000,60000)")
        assertEquals(DefaultCameraProfile::class.java, applyFor("Pixel 8", other).javaClass)
        assertEquals(listOf(15000, 60000), other.fps)
        assertEquals(0, other.zoom)
    }

    @Test
    fun nexusPrefersSevenToThirtyThenTheLowestMinimumEndingAtThirty() {
        // With no 7000,30000 range, the expected pick is the lowest minimum among the ranges
        // ending at 30000.
        val without = params("(15000,30000),(10000,30000),(10000,24000)")
        Nexus5Or6PProfile.applyParameters(without, 1.0f, 0.0f)
        assertEquals(listOf(10000, 30000), without.fps)

        // With no range ending at 30000, the expected pick is 10000,60000.
        val noneAtThirty = params("(15000,24000),(10000,60000)")
        Nexus5Or6PProfile.applyParameters(noneAtThirty, 1.0f, 0.0f)
        assertEquals(listOf(10000, 60000), noneAtThirty.fps)
    }

    @Test
    fun zoomIsTheNearestSupportedRatioAndIncludeZoomFalseLeavesIt() {
        val params = params("(15000,30000)")
        // includeZoom false leaves the starting index 3. The following call with 1.6 gives 160,
        // whose nearest ratio is 150 at index 1.
        DefaultCameraProfile.applyCommonSettings(params, 2.0f, includeZoom = false)
        assertEquals(3, params.zoom)
        DefaultCameraProfile.applyCommonSettings(params, 1.6f)
        assertEquals(1, params.zoom)

        params.unflatten("zoom-supported=false;zoom=3")
        // With zoom unsupported, applyValue returns before it touches the index.
        DefaultCameraProfile.applyValue(params, 1.0f)
        assertEquals(3, params.zoom)
    }

    @Test
    fun onlyCoreX4AndShM08AcceptSettingsOtherThanTheDefaults() {
        // A non-default zoomFactor fails CameraProfile's default acceptsSettings, so only profiles
        // that accept it are chosen. The others fall back to a new DefaultCameraProfile, which is
        // checked by class because it is not one shared object.
        val zoomed = CameraSettings(zoomFactor = 2.0f)
        assertSame(CoreX4Profile, DefaultCameraProfile.profileFor("CORE-X4", zoomed))
        assertSame(ShM08Profile, DefaultCameraProfile.profileFor("SH-M08", zoomed))
        assertEquals(DefaultCameraProfile::class.java, DefaultCameraProfile.profileFor("Nexus 5", zoomed).javaClass)
        assertEquals(DefaultCameraProfile::class.java, DefaultCameraProfile.profileFor("5033d", zoomed).javaClass)
    }
}
