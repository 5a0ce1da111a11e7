/*
 * Shows the saved songs of the current preset in a vertical list, or a message naming the preset
 * when there are none. onCreateView builds the view tree through SongListView. The lateinit view
 * fields must be filled before resume runs, since resume and updateListVisibility read them.
 * resume wires a fresh layout manager and adapter, and the adapter sends item taps through
 * SongItemClickListener to a select or delete action. The close button reports to whichever
 * listener setComposer stored last.
 */
package com.lanlanex.groovepads.fragment.composer.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.domain.Preset
import app.ui.base.GrooveFragment
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import app.composer.view.SongListView
import app.composer.songlist.item.DeleteSongAction
import app.composer.songlist.item.SelectSongAction
import app.composer.songlist.item.SongListRecyclerViewAdapter
import org.jetbrains.anko.AnkoContext
import org.koin.android.ext.android.inject

class SongListFragment : GrooveFragment() {

    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: ConstraintLayout
    private lateinit var songListLayoutManager: LinearLayoutManager
    lateinit var songListRecyclerViewAdapter: SongListRecyclerViewAdapter
    lateinit var songListRecyclerView: RecyclerView
    lateinit var emptyListTextView: TextView

    lateinit var buttonBar: BarLayout
    lateinit var closeButton: ImageButton
    lateinit var mainScene1Button: ImageButton
    lateinit var mainScene2Button: ImageButton
    lateinit var mainScene3Button: ImageButton
    lateinit var mainScene4Button: ImageButton
    lateinit var mainScene5Button: ImageButton

    val songManager: SongManager by inject()
    /**
     * Stays null until setComposer is called; while it is null, close taps do nothing because of
     * the safe call.
     */
    var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onCloseRequested()
    }

    /**
     * Runs the visibility check first, then builds a new layout manager and adapter on each call,
     * replacing any set by an earlier resume.
     */
    override fun resume() {
        updateListVisibility()
        songListLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        songListRecyclerView.layoutManager = songListLayoutManager
        songListRecyclerViewAdapter = SongListRecyclerViewAdapter(application)
        songListRecyclerViewAdapter.onSongClick = SongItemClickListener(this)
        songListRecyclerView.adapter = songListRecyclerViewAdapter
        // With no item animator, list changes show at once without change animations.
        songListRecyclerView.itemAnimator = null

        closeButton.setOnClickListener {
            mListener?.onCloseRequested()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SongListView().createView(AnkoContext.create(requireActivity(), this))

    /**
     * Chooses between the list and the message from the song count of the current preset. For a
     * preset named Rock the message reads "There is no saved songs for preset 'Rock'"; with no
     * preset it ends in a period instead.
     */
    fun updateListVisibility() {
        val preset: Preset? = application.preset
        val presetStr = if (preset != null) " for preset '" + preset.name + '\'' else "."

        // The count is compared with 0L because countSongs returns a Long; a null preset is passed
        // to it unchanged.
        if (songManager.countSongs(preset) == 0L) {
            songListRecyclerView.visibility = View.GONE
            emptyListTextView.text = "There is no saved songs" + presetStr
            emptyListTextView.visibility = View.VISIBLE
        } else {
            songListRecyclerView.visibility = View.VISIBLE
            emptyListTextView.visibility = View.GONE
        }
    }

    /** Messages of the list, such as a deleted song. */
    val messenger get() = snackbarFactory

    /** The composer the list belongs to; it closes the list when asked. */
    fun setComposer(composer: OnFragmentInteractionListener) {
        mListener = composer
    }

    /** Selects or deletes the song of a tapped item. */
    class SongItemClickListener(val fragment: SongListFragment) : SongListRecyclerViewAdapter.OnSongClick {
        /**
         * The actions get this listener rather than the fragment, so they reach the fragment
         * through its fragment property.
         */
        override fun onClick(songId: Long, songName: String) = SelectSongAction(this, songId).invoke()

        override fun onSongDeleteClick(songId: Long, songName: String) =
            DeleteSongAction(this, songId, songName).invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The ids of the button bar's six chained views, start to end, as the bar's constraint blocks
    // (unnamed.SongListConstraintsLambda) name them.
    val firstChainViewId: Int get() = closeButton.id
    val secondChainViewId: Int get() = mainScene1Button.id
    val thirdChainViewId: Int get() = mainScene2Button.id
    val fourthChainViewId: Int get() = mainScene3Button.id
    val fifthChainViewId: Int get() = mainScene4Button.id
    val sixthChainViewId: Int get() = mainScene5Button.id
}
