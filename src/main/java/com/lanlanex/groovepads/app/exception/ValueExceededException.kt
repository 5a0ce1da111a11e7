/*
 * Runtime exception whose message names a value, its current amount, the maximum and extra text.
 */
package com.lanlanex.groovepads.app.exception

class ValueExceededException(max: Int,
                             current: Int,
                             name: String,
                             msg: String) : RuntimeException(
    "Value $name greater ($current) than max $max. Msg: $msg"
)
