package com.lanlanex.groovepads.domain

/**
 * An effect of the XY pad: its Pd parameters for X and Y, its colour and its routing number.
 */
data class XYEffectUnit(
    val name: String,
    val xParam: String,
    val yParam: String,
    val color: Int,
    val routing: Int
)
