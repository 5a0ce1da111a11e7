/*
 * Backs the two-page mode pager, with pads at position 0 and composer at position 1. getItem
 * creates fresh fragments. instantiateItem also receives fragments that the FragmentManager
 * restores, so it caches each instance in padsFragment or composerFragment, where other code such
 * as the banner layout provider can reach them. Only the current fragment is resumed.
 */
package app.main.pager

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

@SuppressLint("WrongConstant")
class MainFragmentPagerAdapter(
        fm: FragmentManager,
        private val onFirstPageConstructListener: OnFirstPageConstructListener
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), AnkoLogger {

    /**
     * Null until instantiateItem has run for that position.
     */
    var padsFragment: PadsFragment? = null
    var composerFragment: ComposerFragment? = null

    interface OnFirstPageConstructListener {
        
    }

    /** What MainActivity hands the adapter: nothing to hear before the first page is built. */
    interface Listener : OnFirstPageConstructListener

    fun findComposerFragment(): ComposerFragment? = composerFragment

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        info("GP_PAGER -> instantiate item -> $position")

        // super may return a fragment the FragmentManager restored instead of a new getItem
        // result, which is why the fields are set here and not in getItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        when(position) {

            0 -> {

                padsFragment = fragment as PadsFragment
            }

            1 -> {

                composerFragment = fragment as ComposerFragment
            }
        }


        return fragment
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when(position) {

            0 -> {
                return "PADS"
            }

            1 -> {
                return "COMPOSER"
            }
        }

        return null
    }

    override fun getItem(position: Int): Fragment {
        when(position) {

            0 -> {

                return PadsFragment()
            }

            1 -> {

                return ComposerFragment()
            }
        }

        // getCount is 2, so only positions 0 and 1 are normally requested.
        return PadsFragment()
    }
}
