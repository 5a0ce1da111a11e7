package app.pattern.clone

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.activity.pattern.PatternActivity

/** What the pattern screen's configurators are built with: the screen itself. */
internal typealias ActivityConfigScope = PatternActivity

/** The screen the configurators and the clone dialog work on. */
internal val ActivityConfigScope.activity: PatternActivity
	get() = this

/** The banner's place on the screen. */
internal val PatternActivity.bannerLayout: ViewGroup
	get() = bannerContainer

/** The step grid's adapter, refreshed after a pattern is copied in. */
internal val PatternActivity.recyclerAdapter: RecyclerView.Adapter<*>
	get() = patternRecyclerView.adapter!!
