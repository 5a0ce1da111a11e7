/*
 * Holds a function that yields the container ViewGroup, plus the addToRegister flag.
 */
package app.activity.config

import android.view.ViewGroup

data class UIConfig(var containerView: () -> ViewGroup, var addToRegister: Boolean)
