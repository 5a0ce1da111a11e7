package app.recording.list

import app.panel.config.StateProvider
import app.panel.config.setValue
import app.panel.config.useSnackbar
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class RecordingsUIConfigurator(private val owner: RecordingsActivity) : (StateProvider) -> Unit
{
    // Passes a method reference, so the state is read when needed rather than fixed now.
    override fun invoke(provider: StateProvider) {
        provider.setValue(owner::getContainerView)
        provider.useSnackbar = true
    }
}
