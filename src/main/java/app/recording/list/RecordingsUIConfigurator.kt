/*
 * Passes the activity's getContainerView as a bound reference, so the container is looked up only
 * when called, and turns on addToRegister.
 */
package app.recording.list

import app.activity.config.dsl.UIConfigBuilder
import app.activity.config.dsl.setContainerView
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class RecordingsUIConfigurator(private val owner: RecordingsActivity) : (UIConfigBuilder) -> Unit
{
    override fun invoke(provider: UIConfigBuilder) {
        provider.setContainerView(owner::getContainerView)
        provider.addToRegister = true
    }
}
