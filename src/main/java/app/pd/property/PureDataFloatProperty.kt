package app.pd.property

import app.pd.PdControl
import f1.a.a.c

/**
 * Sends the float unchanged to the receiver called name.
 */
class PureDataFloatProperty(name: String, defaultValue: Float) : PureDataGenericProperty<Float>(name, defaultValue) {

    override fun writeValueToPD(value: Float): Int {
        c.a("PD_SEND -> sendFloat -> $name -> $value")
        return PdControl.sendFloat(name, value)
    }

}
