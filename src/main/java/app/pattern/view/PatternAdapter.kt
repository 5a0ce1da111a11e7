/*
 * Supplies a fixed grid of sixteen pattern cells, one for each index 0–15, each a square
 * PatternBitmapView drawn for its own index. The adapter is also the default touch listener for
 * every cell. A press starts a platform drag whose local state is the touched view, and each cell
 * also gets its own TimelineDragListener built from dragId to react to drags.
 */
package app.pattern.view

import android.content.ClipData
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.ui.drag.TimelineDragListener
import org.koin.core.KoinComponent
import com.lanlanex.groovepads.ui.component.setDragEnabled
import com.lanlanex.groovepads.ui.component.setPattern

/**
 * Pattern adapter
 * Acts as the default touch listener, which starts dragging a pattern on touch down
 */
internal class PatternAdapter(val dragId: Int): RecyclerView.Adapter<PatternHolder>(), KoinComponent, View.OnTouchListener {

    private var dragEnabled = false
    private var touchListener: View.OnTouchListener? = null

    init {
        // Ids equal positions (see getItemId), so each of the 16 cells keeps a stable id across
        // rebinds.
        setHasStableIds(true)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN->{

                // The clip carries only empty text; the dragged view itself is passed as local
                // state, and its tag holds its pattern index.
                val clipData = ClipData.newPlainText("","")
                val dragShadowBuilder = View.DragShadowBuilder(v)
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N ) {
                    v.startDragAndDrop(clipData, dragShadowBuilder, v, 0);
                }else {
                    @Suppress("DEPRECATION")
                    v.startDrag(clipData, dragShadowBuilder, v, 0);
                }
            }
            else->{
                // Only ACTION_DOWN is consumed; moves, ups and cancels return false.
                return false
            }
        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternHolder {
        val context = parent.context
        val patternView = PatternBitmapView(context)
        patternView.layoutParams = RecyclerView.LayoutParams(Dimensions.current.patternItemSize,Dimensions.current.patternItemSize)
        return PatternHolder(patternView)
    }

    override fun getItemCount() = 16

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: PatternHolder, position: Int) {
        holder.patternView.setPattern(position)
        holder.patternView.invalidate()
        // With no custom listener set, the adapter's own onTouch starts the drag.
        if(touchListener==null)
            holder.setTouchListener(this)
        else
            holder.setTouchListener(touchListener!!)
        val dragListener = TimelineDragListener(dragId)
        holder.patternView.setOnDragListener(dragListener)
        // The tag mirrors the position, so the view handed over as drag state identifies its
        // pattern.
        holder.patternView.tag = position
        holder.patternView.setDragEnabled(dragEnabled)
    }
}
