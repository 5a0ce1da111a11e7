/*
 * Supplies the composer fragment's child fragment manager on demand, reading it at each call
 * rather than capturing it once.
 */
package app.composer.listeners

import androidx.fragment.app.FragmentManager
import com.lanlanex.groovepads.fragment.composer.ComposerFragment

internal class ChildFragmentManagerGetter(private val fragment: ComposerFragment) : () -> FragmentManager {

    override fun invoke(): FragmentManager {
        return fragment.childFragmentManager
    }
}
