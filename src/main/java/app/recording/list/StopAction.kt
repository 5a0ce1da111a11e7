package app.recording.list

import app.panel.config.ActionConfig
import app.panel.config.icon
import app.panel.model.Drawable

object StopAction : (ActionConfig) -> Unit
{
    // The only setting is the icon; other action fields are left unchanged.
    override fun invoke(action: ActionConfig) {
        action.icon = Drawable.STOP
    }
}
