/*
 * Drives a per-frame animation loop on a Handler by reposting one Runnable for as long as the
 * subclass's doFrame returns true. Subclasses supply doFrame and destroy, and may override
 * prepareBeforeStart and cleanupAfterRestore, which run around each start and stop. After create,
 * lifecycle events drive the loop: resume starts it, stop halts it, destroy unregisters and calls
 * destroy. When BuildConfig.ANIMATIONS_ENABLED is false, create, start and stop do nothing, so no
 * frame is ever posted.
 */
package com.lanlanex.groovepads.framework.animation

import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent

abstract class Choreographer : KoinComponent, LifecycleObserver, AnkoLogger {

    enum class State {
        IDLE, INITIALIZED, RUNNING
    }

    /**
     * Set only by create when animations are enabled, so onDestroy can unregister this observer;
     * it stays null otherwise.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Stays IDLE until the first stop, becomes INITIALIZED after any stop and RUNNING after each
     * start.
     */
    private var state: State = State.IDLE
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so every frame and
     * every stop runs on that thread.
     */
    private val handler: Handler = Handler()
    /**
     * Receives SystemClock.elapsedRealtime(), which counts milliseconds since boot rather than
     * since the loop started. Returning true schedules another frame.
     */
    protected abstract fun doFrame(timeElapsed: Long): Boolean
    protected open fun cleanupAfterRestore() {}
    protected open fun prepareBeforeStart() {}
    abstract fun destroy()

    /**
     * Registers twice: as a lifecycle observer, and through the owner's register callback, which
     * also calls onResume. Returns this so calls can be chained.
     */
    fun create(lifecycleOwner: LifecycleWithPDOwner): Choreographer {
        if (BuildConfig.ANIMATIONS_ENABLED) {
            lifecycle = lifecycleOwner.lifecycle
            lifecycle!!.addObserver(this@Choreographer)
            lifecycleOwner.register { onResume() }
        }
        return this
    }

    protected fun getHandler(): Handler {
        return handler
    }

    protected fun isRunning(): Boolean {
        return state == State.RUNNING
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message on this handler, including a
     * queued frameTask and anything a subclass posted through getHandler. The cleanup hook runs
     * after that.
     */
    fun stopFrameTask() {
        if (BuildConfig.ANIMATIONS_ENABLED) {
            state = State.INITIALIZED
            if (BuildConfig.ANIMATIONS_ENABLED) {
                handler.removeCallbacksAndMessages(null)
            }
            cleanupAfterRestore()
        }
    }

    fun startFrameTask() {
        if (BuildConfig.ANIMATIONS_ENABLED) {
            // Stopping first clears any queued frameTask, so a restart never leaves two repost
            // chains running at once.
            if (isRunning()) {
                stopFrameTask()
            }

            prepareBeforeStart()
            state = State.RUNNING

            if (BuildConfig.ANIMATIONS_ENABLED) {
                handler.post(frameTask)
            }
        }
    }

    // reposts itself for the next frame as long as doFrame returns true
    private val frameTask = object : Runnable {
        override fun run() {
            // When doFrame returns false, the loop just stops reposting and state is left
            // untouched, so isRunning still reports true.
            val timeElapsed = SystemClock.elapsedRealtime()
            val continueHandling = doFrame(timeElapsed)

            if (continueHandling) {
                getHandler().post(this)
            }
        }
    }

    //*********************************************************************************************************************
    //region lifecycle
    // ====================================================================================================================

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startFrameTask()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopFrameTask()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The observer is removed and the reference cleared before the subclass's destroy runs.
        lifecycle?.removeObserver(this@Choreographer)
        lifecycle = null
        destroy()
    }

    // ====================================================================================================================
    //endregion
}
