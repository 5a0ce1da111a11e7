package com.lanlanex.groovepads.app.pd

import app.pd.engine.ClassNameKeyedContext
import kotlin.reflect.KProperty

/** Delegate of eventContextId: the class name with a per-instance tag (ClassNameKeyedContext). */
class EventContextBase(classNameGetter: () -> String) {
    private val context = ClassNameKeyedContext(classNameGetter)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = context.getValue(property)
}
