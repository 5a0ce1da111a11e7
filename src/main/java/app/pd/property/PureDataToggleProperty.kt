package app.pd.property

import org.jetbrains.anko.AnkoLogger

/**
 * Two-receiver toggle: pdSymbolTurnOn is banged for true, pdSymbolTurnOff for false.
 */
class PureDataToggleProperty(defaultValue: Boolean = false, pdSymbolTurnOn: String, pdSymbolTurnOff: String) : PureDataBangProperty<Boolean>(defaultValue, pdSymbolTurnOn, pdSymbolTurnOff), AnkoLogger
