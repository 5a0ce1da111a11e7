/*
 * Exercises the app's controllers taken from an already running Koin context and checks each one
 * through what reaches PdBase: values sent to a named receiver, read from PdBase.messages, and
 * float arrays read back by name. Setup releases PdBase, binds PdService under Robolectric, idles
 * the main looper so PdController's connection finishes, and then lists PdService as a running
 * service in the ActivityManager shadow. The last test clears that list and expects restoring
 * state to throw PdNotAvailableException. stopKoin after each test leaves no graph behind.
 */
package app.controller

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.controller.state.MixerState
import app.controller.state.PadsState
import app.pd.engine.PdController
import com.lanlanex.groovepads.app.controller.state.SequenceState
import com.lanlanex.groovepads.app.controller.state.SongState
import com.lanlanex.groovepads.app.controller.state.XYEffectsState
import com.lanlanex.groovepads.domain.PlayState
import com.lanlanex.groovepads.framework.pd.PdNotAvailableException
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// The controllers as the app's registry builds them (GrooveApplication starts Koin), seen through what the
// stand-in engine receives.
@RunWith(RobolectricTestRunner::class)
class PdControllersTest {
    private lateinit var application: Application

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Values sent to one receiver, in send order; a bang shows up as null, a float as Float, a
     * file name as String.
     */
    private fun received(receiver: String): List<Any?> =
        PdBase.messages.filter { it.receiver == receiver }.map { it.value }

    /**
     * Copies a whole named array, sized by arraySize, so reading past its length fails instead of
     * returning zero.
     */
    private fun array(name: String): FloatArray =
        FloatArray(PdBase.arraySize(name)).also { PdBase.readArray(it, 0, name, 0, it.size) }

    @Before fun startEngine() {
        application = RuntimeEnvironment.getApplication()
        PdBase.release()
        val component = ComponentName(application, PdService::class.java)
        val service = Robolectric.setupService(PdService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        // This class never calls startKoin, so this get depends on a context already running when
        // the test starts; the connection bound below belongs to that shared PdController.
        val pd = get<PdController>()
        application.bindService(Intent(application, PdService::class.java), pd.connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        // Lists PdService among running services; stateCannotBeRestoredWithoutARunningEngine
        // empties this list to make restoreState throw PdNotAvailableException.
        val running = ActivityManager.RunningServiceInfo().apply { this.service = component }
        shadowOf(application.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
    }

    @After fun stop() {
        stopKoin()
    }

    @Test fun engineLoadsAndTakesPresetSoundsAndGroups() {
        val pd = get<PdController>()
        assertTrue(pd.connection.loaded.get())
        assertTrue(pd.isPatchOpen)
        // The patch the engine is built from is init.pd inside the app's files directory, given as
        // an absolute path.
        assertEquals(File(application.filesDir, "init.pd").absolutePath, PdBase.builtEngine)

        // Pad 3's sample path goes to its own loader receiver, and its group goes into slot 3 of
        // the shared groups-data array as the float 2.
        pd.loadPresetSound(3, "/presets/1/kick.wav")
        pd.setGroupData(3, 2)
        assertEquals(listOf<Any?>("/presets/1/kick.wav"), received("sample-loader-3-file-name"))
        assertEquals(2f, array("groups-data")[3])
    }

    @Test fun engineLoadedListenerIsTold() {
        val pd = get<PdController>()
        var told = 0
        pd.engineLoadedListener = object : app.pd.engine.EngineLoadedListener {
            override fun onLoaded() { told++ }
        }
        // The listener is set just before prepareEngine and is told exactly once by this call.
        pd.prepareEngine()
        assertEquals(1, told)
    }

    @Test fun padPlaysAndStopsInManualModeOnly() {
        val pads = get<PadController>()
        // An unarmed pad plays by hand: play and stop each send one bang to pad 5's own player.
        pads.pads[5].sendPlay()
        pads.pads[5].sendStop()
        assertEquals(listOf<Any?>(null), received("sample-player-5-play"))
        assertEquals(listOf<Any?>(null), received("sample-player-5-stop"))

        // Once armed and updated, the pad no longer plays by hand, so both counts stay at one.
        pads.pads[5].armed = true
        pads.pads[5].updateMode()
        pads.pads[5].sendPlay()
        pads.pads[5].sendStop()
        assertEquals(1, received("sample-player-5-play").size)
        assertEquals(1, received("sample-player-5-stop").size)
        // stopPlayingAll reaches armed pad 5, which gets its second stop, as well as pad 23, which
        // gets its first.
        pads.stopPlayingAll()
        assertEquals(2, received("sample-player-5-stop").size)
        assertEquals(1, received("sample-player-23-stop").size)
    }

    @Test fun padModeFollowsArmedTriggeredAndComposer() {
        val pad = get<PadController>().pads[2]
        pad.armed = true
        pad.updateMode()
        pad.triggered = true
        pad.updateMode()
        assertTrue(pad.isPlaying())
        pad.switchToSong()
        pad.updateMode()
        pad.armed = false
        pad.showPads()
        // Mode changes reach sequence-player-mode-2 as one float each, and this test expects 0, 1,
        // 2 and then 0 again once the pad is disarmed and shown; isPlaying is true only after both
        // armed and triggered are set.
        assertEquals(listOf<Any?>(0f, 1f, 2f, 0f), received("sequence-player-mode-2"))
    }

    @Test fun songTransportSendsPlayPauseStopAndJump() {
        val song = get<SongController>()
        song.play()
        assertEquals(PlayState.PLAY, song.playState)
        song.pause()
        assertEquals(PlayState.PAUSE, song.playState)
        song.jump(3, true)
        song.jump(0, true)
        assertEquals(PlayState.PLAY, song.playState)
        song.stop()
        assertEquals(PlayState.STOP, song.playState)
        // Only the jump to 3 reaches song-jump-to; the jump to 0 sends no position. Over all the
        // calls the metronome gets two plays, one pause and three stops, and the song still reads
        // PLAY after the jumps.
        assertEquals(listOf<Any?>(3f), received("song-jump-to"))
        assertEquals(2, received("metro-play").size)
        assertEquals(1, received("metro-pause").size)
        assertEquals(3, received("metro-stop").size)
    }

    /**
     * With song mode on and no parts set, play only moves to WAIT_FOR_PLAY and sends nothing to
     * metro-play.
     */
    @Test fun songModeWithEmptySongWaitsInsteadOfPlaying() {
        val song = get<SongController>()
        song.songMode(true)
        song.play()
        assertEquals(PlayState.WAIT_FOR_PLAY, song.playState)
        assertTrue(received("metro-play").isEmpty())
        assertEquals(listOf<Any?>(1f), received("song-mode-on"))
    }

    @Test fun aSongFillingTheWholeListIsNotEmpty() {
        val song = get<SongController>()
        // All 2048 slots hold part 3 with no free slot left, and songEmpty must still be false.
        song.restoreState(SongState(bpm = 120, song = FloatArray(2048) { 3f }))
        assertFalse(song.songEmpty())
    }

    @Test fun bpmIsClampedTo40To240() {
        val song = get<SongController>()
        // 300 is sent as 240 and 10 as 40; 95 lies inside the range, passes unchanged and becomes
        // the stored bpm.
        song.setBpmValue(300)
        song.setBpmValue(10)
        song.setBpmValue(95)
        assertEquals(listOf<Any?>(240f, 40f, 95f), received("metro-bpm"))
        assertEquals(95, song.bpm)
    }

    @Test fun sequenceStepsAndPatternReachTheEngine() {
        val sequence = get<SequenceController>()
        // setStep takes pad 4, pattern 2, step 5 and writes into the array sequence-data-4-2;
        // setPattern picks pattern 2 for pad 4 through sequence-data-choose-4.
        sequence.setStep(4, 2, 5, 1f)
        sequence.setPattern(4, 2)
        assertEquals(1f, array("sequence-data-4-2")[5])
        assertEquals(listOf<Any?>(2f), received("sequence-data-choose-4"))
        assertEquals(2, sequence.patternOf(4))
        // padPatterns is flat and indexed pattern * 24 + pad, so pattern 2 of pad 4 sits at 2 * 24
        // + 4 = 52.
        assertEquals(1f, sequence.padPatterns[2 * 24 + 4].pattern.values[5])

        // reset clears the engine array as well as each pad's chosen pattern.
        sequence.reset()
        assertEquals(0f, array("sequence-data-4-2")[5])
        assertEquals(0, sequence.patternOf(4))
    }

    @Test fun mixerChannelSendsVolumeAndPan() {
        val channel = get<MixerController>().channels[7]
        // The defaults 0.7 and 0.5 are read before any change and send nothing; each setter then
        // sends exactly one value.
        assertEquals(0.7f, channel.volume)
        assertEquals(0.5f, channel.pan)
        channel.volume = 0.3f
        channel.pan = 0.9f
        assertEquals(listOf<Any?>(0.3f), received("mixer-channel-gain-7"))
        assertEquals(listOf<Any?>(0.9f), received("mixer-channel-pan-7"))
    }

    @Test fun xyEffectIsSelectedRoutedAndMoved() {
        val fx = get<FxChannelRoutingController>()
        // routingIndex only follows the selected effect when enabling: enabling at 2 routes 2, and
        // disabling after selecting 4 leaves it at 2.
        fx.selectedIndex = 2
        fx.setEnabled(true)
        assertEquals(2, fx.routingIndex)
        fx.selectedIndex = 4
        fx.setEnabled(false)
        assertEquals(2, fx.routingIndex)

        // As this test reads it, the second argument is the selected effect (4), then the hold
        // flag, the held effect (5), x and y; x and y then arrive on the routed unit's own
        // parameter receivers.
        fx.restoreState(XYEffectsState(0, 4, true, 5, 0.25f, 0.75f))
        val unit = fx.routedEffect().unit
        assertEquals(listOf<Any?>(0.25f), received(unit.xParam))
        assertEquals(listOf<Any?>(0.75f), received(unit.yParam))
        assertEquals(listOf<Any?>(unit.routing.toFloat()), received("fx-channel-routing"))
        assertEquals(4, fx.selectedEffect().let { fx.effects.indexOf(it) })

        // resetEffects turns the effect off and sends routing 0 after the routing sent by the
        // restore.
        fx.resetEffects()
        assertFalse(fx.enabled)
        assertEquals(listOf<Any?>(unit.routing.toFloat(), 0f), received("fx-channel-routing"))
    }

    @Test fun recordingsStartStopListRenameAndDelete() {
        val record = get<RecordController>()
        // Each change of recordingStarted sends one start or one stop bang.
        record.recordingStarted = true
        record.recordingStarted = false
        assertEquals(1, received("song-recorder-start").size)
        assertEquals(1, received("song-recorder-stop").size)

        // Only .wav files are listed, newest modification time first, and named without the
        // extension; notes.txt is left out.
        val dir = record.getRecordingsDir(application.filesDir)!!
        val old = File(dir, "old.wav").apply { writeText("a"); setLastModified(1_000_000) }
        File(dir, "new.wav").apply { writeText("b"); setLastModified(2_000_000) }
        File(dir, "notes.txt").writeText("c")
        assertEquals(listOf("new", "old"), record.getRecordings().map { it.name() })

        // Renaming acts on the file at recordingPath, so afterwards take2 exists and old does not.
        record.recordingPath = old.absolutePath
        record.changeRecordingName("take2")
        assertTrue(record.recordingAlreadyExists("take2"))
        assertFalse(record.recordingAlreadyExists("old"))

        // Deleting the file directly is enough for it to drop out of the next listing.
        record.getRecordings().first { it.name() == "take2" }.file.delete()
        assertEquals(listOf("new"), record.getRecordings().map { it.name() })
    }

    /**
     * Each controller's state is captured, every value is then changed back, and restoring the
     * captured states must bring the values back, including the engine array for pad 0's pattern
     * 15.
     */
    @Test fun everyControllerStateRoundTrips() {
        val mixer = get<MixerController>()
        val sequence = get<SequenceController>()
        val song = get<SongController>()
        val fx = get<FxChannelRoutingController>()
        val pads = get<PadController>()

        mixer.channels[1].volume = 0.2f
        // Pad 0, pattern 15, step 63 are the highest indices used in these tests, so the far end
        // of the pattern data round-trips too.
        sequence.setStep(0, 15, 63, 1f)
        sequence.setPattern(0, 15)
        song.setBpmValue(133)
        fx.restoreState(XYEffectsState(0, 3, true, 3, 0.1f, 0.9f))
        pads.pads[9].armed = true
        pads.pads[9].updateMode()

        // Captured in this order; the restores below index into the list by the same positions.
        val states = listOf(mixer.currentState(), sequence.currentState(), song.currentState(), fx.currentState(), pads.currentState())

        mixer.channels[1].volume = 0.7f
        sequence.reset()
        song.setBpmValue(120)
        fx.resetEffects()
        pads.pads[9].armed = false
        pads.pads[9].updateMode()

        mixer.restoreState(states[0])
        sequence.restoreState(states[1])
        song.restoreState(states[2])
        fx.restoreState(states[3])
        pads.restoreState(states[4])

        assertEquals((states[0] as MixerState).mixerChannels, (mixer.currentState() as MixerState).mixerChannels)
        assertEquals(0.2f, mixer.channels[1].volume)
        val sequenceState = sequence.currentState() as SequenceState
        assertEquals(1f, sequenceState.allPatterns[0][15][63])
        assertEquals(15, sequenceState.currentPatterns[0])
        assertEquals(1f, array("sequence-data-0-15")[63])
        assertEquals(133, (song.currentState() as SongState).bpm)
        val fxState = fx.currentState() as XYEffectsState
        assertEquals(listOf(3, 3), listOf(fxState.currentXYEffectIndex, fxState.holdXYEffectIndex))
        assertTrue(fxState.holdXyEffect)
        assertArrayEquals(floatArrayOf(0.1f, 0.9f), floatArrayOf(fxState.xValue, fxState.yValue), 0f)
        // The restored pads state must be equal to the captured one, and pad 9's armed flag comes
        // back as sequenceMode.
        assertEquals(states[4], pads.currentState())
        assertTrue((pads.currentState() as PadsState).pads[9].sequenceMode)
    }

    @Test(expected = PdNotAvailableException::class)
    fun stateCannotBeRestoredWithoutARunningEngine() {
        // With no running service listed, restoring even an empty mixer state throws
        // PdNotAvailableException.
        shadowOf(application.getSystemService(ActivityManager::class.java)).setServices(emptyList())
        get<MixerController>().restoreState(MixerState(emptyList()))
    }
}
