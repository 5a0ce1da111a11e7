/*
 * Holds the container provider and the register flag that ActivityConfigBuilder.ui() reads.
 */
package app.activity.config.dsl

import android.view.ViewGroup
import kotlin.properties.Delegates

class UIConfigBuilder {

  var containerView: () -> ViewGroup by Delegates.notNull()

  var addToRegister: Boolean by Delegates.notNull()

}
