package app.pd.property

import org.jetbrains.anko.AnkoLogger

/**
 * Two-receiver toggle: firstName is banged for true, secondName for false.
 */
class PureDataToggleProperty(defaultValue: Boolean = false, firstName: String, secondName: String) : PureDataBangProperty<Boolean>(defaultValue, firstName, secondName), AnkoLogger
