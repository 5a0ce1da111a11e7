/*
 * Mixer snapshot holding the channel list; as a data class, its equality compares the lists.
 */
package app.controller.state

import com.lanlanex.groovepads.domain.Channel

data class MixerState(val mixerChannels: List<Channel>) : ControllerState()
