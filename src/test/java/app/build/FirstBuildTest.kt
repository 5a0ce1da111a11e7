/*
 * Robolectric tests that run with the plain Application class in place of the app's own. They
 * check small utilities against fixed inputs: the duration text, the WAV file filter, the ads part
 * of the activity config builder and a set of id constants. Each test builds its inputs directly
 * and checks them with JUnit asserts, and the files the filter test needs come from the
 * TemporaryFolder rule.
 */
package app.build

import android.app.Application
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.activity.config.dsl.ActivityConfigBuilder
import app.controller.WavFileFilter
import app.dimensions.TimeFormatter
import app.rating.RatingViewIds
import com.lanlanex.groovepads.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Jobs whose code is in the build from the start: the recordings' time text and WAV filter, the activity
// config DSL, and the numeric view ids that must keep their values.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstBuildTest {
    /**
     * Creates a fresh folder before each test and deletes it afterwards, so the file names used
     * below never collide across runs.
     */
    @get:Rule val tmp = TemporaryFolder()

    @Test fun durationsFormatAsRecordingsShowThem() {
        // 5_999 ms gives "0:05", so the fraction of a second is dropped. Under a minute the
        // minutes have one digit, from a minute up they are padded to two, as in 125_000 ms, and
        // an hour adds a third field.
        assertEquals("0:05", TimeFormatter.formatDuration(5_999))
        assertEquals("02:05", TimeFormatter.formatDuration(125_000))
        assertEquals("01:02:05", TimeFormatter.formatDuration(3_725_000))
    }

    @Test fun onlyWavFilesAreRecordings() {
        // An upper-case extension and a directory named c.wav show that the match ignores case and
        // that anything other than a plain file is refused.
        val wav = tmp.newFile("A.WAV")
        val txt = tmp.newFile("b.txt")
        val dir = tmp.newFolder("c.wav")
        assertTrue(WavFileFilter.accept(wav))
        assertFalse(WavFileFilter.accept(txt))
        assertFalse(WavFileFilter.accept(dir))
    }

    @Test fun activityConfigIsBuiltFromItsBlocks() {
        val host = FrameLayout(RuntimeEnvironment.getApplication())
        val config = ActivityConfigBuilder().ads {
            loadBannerOnCreate = true; loadBannerOnResume = false; loadInterstitialOnCreate = false
            loadVideoOnCreate = true; bannerLayoutProvider = { host }
            admob { bannerUnitIDProvider = { "b" }; interstitialsUnitIDProvider = { "i" }; rewardedUnitIDProvider = { "r" } }
        }
        // loadVideoOnCreate, set in the block, is read back as loadRewardedOnCreate.
        assertTrue(config.adsConfig.loadRewardedOnCreate)
        assertEquals(host, config.adsConfig.bannerLayoutProvider())
        assertEquals("r", config.adsConfig.admobConfig.rewardedUnitIDProvider())
    }

    /**
     * Setting only loadBannerOnCreate and leaving the other ads fields unset makes ads{} throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException::class) fun anUnsetAdsFieldFailsTheBlock() {
        ActivityConfigBuilder().ads { loadBannerOnCreate = true }
    }

    /**
     * Each constant must equal the generated R.id value of the same name.
     */
    @Test fun numericViewIdsKeepTheirValues() {
        assertEquals(R.id.action0, RatingViewIds.action0)
        assertEquals(R.id.bt_negative, RatingViewIds.bt_negative)
        assertEquals(R.id.wrap_content, RatingViewIds.wrap_content)
    }
}
