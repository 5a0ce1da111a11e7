package app.sequencer.pattern

import app.activity.config.dsl.AdsConfigBuilder
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.UIConfigBuilder

/*
 * The sequencer screen's config, as SequencerActivity writes it: `audio { start() }`,
 * `ui { +ListenerPDModule(host) }` and `ads { noAds() }` apply StartConfigurer,
 * ListenerConfigurer and AdsConfigurer to the builder of their block.
 */

fun AudioConfigBuilder.start() = StartConfigurer(this)

fun AdsConfigBuilder.noAds() = AdsConfigurer(this)

/**
 * The builder is bound now, but ListenerConfigurer runs only when the module is written with a
 * unary plus.
 */
fun UIConfigBuilder.ListenerPDModule(host: Owner) = ConfigModule(this, ListenerConfigurer(host))

/**
 * A configurer bound to the builder of the block it is written in; `+module` applies it.
 */
class ConfigModule<B>(private val builder: B, private val configurer: (B) -> Unit) {
    // Without the unary plus, the module is built and nothing is configured.
    operator fun unaryPlus() = configurer(builder)
}
