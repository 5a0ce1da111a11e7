package app.pd.property

import e1.c.a.f

/**
 * Two-receiver toggle: firstName is banged for true, secondName for false.
 */
class PureDataToggleProperty(defaultValue: Boolean = false, firstName: String, secondName: String) : PureDataBangProperty<Boolean>(defaultValue, firstName, secondName), f
