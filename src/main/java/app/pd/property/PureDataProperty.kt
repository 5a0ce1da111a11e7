package app.pd.property

import app.controller.pads.PureDataPadMode

/**
 * A property whose value is handed to sendValue, which writes it to the receiver called name.
 */
abstract class PureDataProperty(name: String, defaultValue: PureDataPadMode) : PureDataGenericProperty<PureDataPadMode>(name, defaultValue) {

    abstract fun sendValue(value: Any): Int

    /**
     * The mode goes to sendValue as is, and sendValue's result is returned.
     */
    override fun writeValueToPD(newValue: PureDataPadMode): Int = sendValue(newValue)
}
