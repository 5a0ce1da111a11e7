/*
 * Hosts a Pure Data engine inside a bound PdService and exposes starting, stopping and tearing it
 * down. When the service connects, PdServiceConnection stores the service and runs prepareEngine,
 * which sets up audio, unpacks and opens init.pd, records timings, and then notifies
 * engineLoadedListener. The loaded flag, engineService and the patch handle are the state shared
 * by isEngineReady, isEngineStarted, startEngine, stopEngine and unbindService.
 */
package app.pd.engine

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.analytics.AnalyticsFlags
import app.analytics.AnalyticsState
import app.pd.PdControl as PdMessenger
import app.core.PdServiceChecker as AndroidServiceManager
import app.log.AppLog
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.R
import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Observable
import java.util.concurrent.atomic.AtomicBoolean
import org.jetbrains.anko.AnkoLogger
import org.puredata.android.io.AndroidIOUtil
import org.puredata.android.io.AudioParameters
import org.puredata.android.io.PdAudio
import org.puredata.android.service.PdPreferences
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.puredata.core.utils.PdDispatcher

open class PdController(
	val application: Application,
	val androidServiceManager: AndroidServiceManager = AndroidServiceManager(application),
	private val engineResource: Int = R.raw.init
) : Observable(), PdManager, AnkoLogger {
	/**
	 * Null until onServiceConnected, and every use goes through ?., so calls made before binding
	 * do nothing.
	 */
	private var engineService: PdService? = null

	private lateinit var patchLocation: String

	/**
	 * Handle from PdBase.openPatch; it stays 0 until loadEngine runs, and unbindService closes
	 * whatever handle it holds.
	 */
	private var patch = 0
	var isPatchOpen = false

	val connection = PdServiceConnection()
	var engineLoadedListener: PdOnEngineLoaded? = null

	/**
	 * loadEngine installs this as PdBase's receiver; PdListenerRegistry adds and removes its
	 * listeners on this same instance.
	 */
	val dispatcher: PdDispatcher = object : PdDispatcher() {
		override fun print(s: String) {
			"PURE-DATA -> $s".run {
				this
			}
		}
	}

	inner class PdServiceConnection : ServiceConnection {
		/**
		 * True from the end of onServiceConnected until a disconnect or stopEngine; it is atomic
		 * so other threads reading isEngineReady see the update.
		 */
		val loaded = AtomicBoolean()

		override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
			("PdServiceConnection onServiceConnected - $componentName").run {
				if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().log(this)
				"CRASH_LOG -> ${this}".run {
					AppLog.log(this)
				}
			}

			engineService = (iBinder as PdService.PdBinder).service
			prepareEngine()
			// loaded turns true only after prepareEngine returns, so a reader seeing true can rely on
			// the engine setup having finished.
			loaded.set(true)
		}

		override fun onServiceDisconnected(componentName: ComponentName) {
			// The engine is marked not ready before libpd's audio and core are freed, so readiness
			// only returns after a new connection runs prepareEngine.
			loaded.set(false)
			PdAudio.release()
			PdBase.release()
		}
	}

	fun isServiceRunning(checkForeground: Boolean = false): Boolean =
		androidServiceManager.isPdServiceRunning(checkForeground)

	fun prepareEngine() {
		var timeTrace: Trace? = null

		// The trace depends on AnalyticsFlags, while the Crashlytics keys depend on
		// AnalyticsState; with the flag off, timeTrace stays null and every start, putMetric and
		// stop is skipped.
		if (AnalyticsFlags.enabled) {
			"GP_PERFORMANCE -> new trace: ${"prepare_engine"}".run {
				this
			}

			timeTrace = FirebasePerformance.getInstance().newTrace("prepare_engine")
		}

		timeTrace?.start()

		val startOfMethod = System.currentTimeMillis()

		// Ensure context is available for AudioParameters
		AudioParameters.init(this.application)

		// Ensure PdPreferences are initialized
		PdPreferences.initPreferences(this.application)

		// Initial checks
		AudioParameters.supportsLowLatency().run {
			// Each query result here is only recorded as a crash key and in the app log; none of
			// them feeds the audio setup below.
			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("supports-low-latency", this)
			"CRASH_KEY -> supports-low-latency -> ${this}".run {
				AppLog.log(this)
			}
		}
		AudioParameters.suggestSampleRate().run {
			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("suggest-sample-rate", this)
			"CRASH_KEY -> suggest-sample-rate -> ${this}".run {
				AppLog.log(this)
			}
		}
		AudioParameters.suggestOutputChannels().run {
			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("suggest-output-channels", this)
			"CRASH_KEY -> suggest-output-channels -> ${this}".run {
				AppLog.log(this)
			}
		}
		AudioParameters.suggestInputChannels().run {
			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("suggest-input-channels", this)
			"CRASH_KEY -> suggest-input-channels -> ${this}".run {
				AppLog.log(this)
			}
		}

		// Elapsed time of the parameter phase; for example, a start of 1000 and an end of 1042
		// records 42 under init-parameters-time-ms.
		System.currentTimeMillis().let { endOfMethod ->
			(endOfMethod - startOfMethod).run {
				if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("init-parameters-time-ms", this)
				"CRASH_KEY -> init-parameters-time-ms -> ${this}".run {
					AppLog.log(this)
				}

				timeTrace?.putMetric("init-parameters-time-ms", this)
			}
		}

		// Init audio
		try {
			System.currentTimeMillis().run {
				// This fixed rate is used instead of the suggested rate logged above; the call
				// opens no input channels and two output channels.
				val sampleRate = 44100
				PdAudio.initAudio(
					sampleRate,
					0,
					2,
					-1,
					true
				)

				System.currentTimeMillis().let { endOfMethod ->
					(endOfMethod - this).run {
						if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("init-audio-time-ms", this)
						"CRASH_KEY -> init-audio-time-ms -> ${this}".run {
							AppLog.log(this)
						}

						timeTrace?.putMetric("init-audio-time-ms", this)
					}
				}
			}
		} catch (e: IOException) {
			timeTrace?.stop()

			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(e)
			AppLog.log(e, "CRASH_EXCEPTION")
		}

		// Load engine
		try {
			System.currentTimeMillis().run {
				// An IOException from unpacking or reading the patch is caught below, and the
				// listener is still notified afterwards.
				loadEngine()

				System.currentTimeMillis().let { endOfMethod ->
					(endOfMethod - this).run {
						if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey("load-engine-time-ms", this)
						"CRASH_KEY -> load-engine-time-ms -> ${this}".run {
							AppLog.log(this)
						}

						timeTrace?.putMetric("load-engine-time-ms", this)
					}
				}
			}
		} catch (e: IOException) {
			timeTrace?.stop()

			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(e)
			AppLog.log(e, "CRASH_EXCEPTION")
		}

		timeTrace?.stop()

		// Logs the event, then tells the listener.
		this.engineLoadedListener?.run {
			val message = "Trigger PdOnEngineLoaded - onLoaded."

			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().log(message)
			"CRASH_LOG -> ${message}".run {
				AppLog.log(this)
			}
			onLoaded()
		}
	}

	open fun stopEngine() {
		this.engineService
			?.stopAudio()
		// Not ready until bound again: coming back to the foreground then reloads the engine and state.
		connection.loaded.set(false)
	}

	/**
	 * Unlike stopEngine, this leaves the loaded flag set, so isEngineReady stays true.
	 */
	open fun stopAudio() { engineService?.stopAudio() }

	/**
	 * Ready means the service connected and prepareEngine returned; started means the service
	 * reports audio running. Both are false before binding.
	 */
	fun isEngineReady(): Boolean = connection.loaded.get()

	fun isEngineStarted(): Boolean = engineService?.isRunning() ?: false

	/**
	 * Teardown runs in order: release the dispatcher, close the patch, clear the search path,
	 * release the service, then unbind. Android throws IllegalArgumentException for a connection
	 * that is not bound, and that exception is logged, not propagated.
	 */
	open fun unbindService() {
		this.dispatcher.release()

		PdBase.closePatch(this.patch)
		this.isPatchOpen = false

		PdBase.clearSearchPath()

		this.engineService
			?.release()

		try {
			this.application.unbindService(this.connection)
		} catch (e: IllegalArgumentException) {
			if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(e)
			AppLog.log(e, "CRASH_EXCEPTION")
		}
	}

	/**
	 * Unpacks the raw engine resource with overwrite on, then expects init.pd in filesDir. The
	 * file is read into a buffer of its own length only as a check: a zero-length file gives a
	 * zero-length buffer, read returns 0, and the method throws.
	 */
	@Throws(IOException::class)
	open fun loadEngine() {
		val appFilesDir = this.application.filesDir

		AndroidIOUtil.extractZipResource(this.application, this.application.resources.openRawResource(this.engineResource), true)

		val patchFile = File(appFilesDir, "init.pd")

		val byteArray = ByteArray(patchFile.length().toInt())

		FileInputStream(patchFile).use { fileInputStream ->
			val bytesRead = fileInputStream.read(byteArray)
			if (bytesRead == 0) throw IOException("Empty patch")
		}

		this.patchLocation = patchFile.absolutePath

		PdBase.setReceiver(this.dispatcher)

		this.patch = PdBase.openPatch(this.patchLocation)
		this.isPatchOpen = true
		PdBase.addToSearchPath(this.patchLocation)

		this.patchLocation.run {
			PdBase.buildEngine(this)
		}
	}

	/**
	 * Sends fileName as a symbol to a receiver named by index. For example, index 4 goes to
	 * sample-loader-4-file-name. The method returns whatever sendSymbol returns.
	 */
	open fun loadPresetSound(index: Int, fileName: String): Int {
		return "sample-loader-${index}-file-name"
			.let { dest ->
				PdMessenger.sendSymbol(dest, fileName)
			}
	}

	/**
	 * Writes one value into groups-data at offset pad; for pad 3 and group 2, element 3 becomes
	 * 2.0.
	 */
	fun setGroupData(pad: Int, group: Int) {
		"groups-data"
			.let { dest ->
				floatArrayOf(group.toFloat())
					.run {
						PdMessenger.writeArray(dest, pad, this, 0, 1)
					}
			}
	}

	/**
	 * With the foreground build flag, audio starts with an intent naming the main activity, the
	 * launcher icon and two notification texts; otherwise it starts plainly.
	 */
	open fun startEngine(applicationContext: Context) {
		this.engineService
			?.let { engineService ->
				if (BuildConfig.PD_FOREGROUND_SERVICE) {
					engineService
						.startAudio(
							Intent().setClassName(applicationContext, "com.lanlanex.groovepads.activity.main.MainActivity"),
							R.mipmap.ic_launcher,
							"Groove Pads",
							"Let's play!"
						)
				} else {
					engineService
						.startAudio()
				}
			}
	}
}
