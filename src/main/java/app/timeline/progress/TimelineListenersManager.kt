/*
 * Tracks playback position from two Pure Data output streams through EventController. start
 * subscribes to song-part-out and song-step-out, and each float that arrives is truncated into an
 * Int field. clear unsubscribes and resets both fields to -1. setIndexForHolder turns that
 * position into a fill index for one timeline cell.
 */
package app.timeline.progress

import app.pd.engine.EventContext
import app.pd.engine.EventContextBase
import app.pd.engine.EventController
import org.jetbrains.anko.AnkoLogger
import org.puredata.core.PdListener

/**
 * Timeline listeners manager
 */
class TimelineListenersManager(val eventController:EventController)
    :AnkoLogger, EventContext{

    override val eventContextId: String by EventContextBase(TimelineListenersManager::class.java::getSimpleName)

    private val songPartListener = object:PdListener.Adapter(){
        override fun receiveFloat(source: String, x: Float) {
            currentSongPart=x.toInt()
        }
    }

    private val stepListener = object:PdListener.Adapter(){
        override fun receiveFloat(source: String, x: Float) {
            currentStep=x.toInt()

        }
    }

    /**
     * -1 means no position has been received yet, or the manager was cleared.
     */
    var currentSongPart = -1
    var currentStep = -1
    private var listenersRegistered=false

    fun clear(){
        // The flag keeps clear from removing listeners that start never added.
        if(listenersRegistered){
            eventController.removeListener(this,"song-part-out",songPartListener)
            eventController.removeListener(this,"song-step-out",stepListener)
            listenersRegistered=false
        }
        currentSongPart=-1
        currentStep=-1
    }

    fun start(){
        eventController.addListener(this,"song-part-out",songPartListener)
        eventController.addListener(this,"song-step-out",stepListener)
        listenersRegistered=true
    }

    fun setIndexForHolder(progressHolder:SpaceViewHolder, position:Int){
        // Until both values are known, every cell shows index 0.
        if(currentSongPart==-1||currentStep==-1){
            progressHolder.spaceView.setIndex(0)
        } else {
            // Example: part 2, step 5 gives cell 1 its full size, cell 2 index 5 and cell 3 index
            // 0.
            when {
                position < currentSongPart -> {
                    progressHolder.spaceView.setIndex(progressHolder.spaceView.getSize())
                }
                position == currentSongPart -> {
                    progressHolder.spaceView.setIndex(currentStep)
                }
                else -> {
                    progressHolder.spaceView.setIndex(0)
                }
            }
        }
    }

}
