package com.lanlanex.groovepads.domain

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The X/Y values set for one effect unit; the unit itself is not stored.
 */
@Entity
class XYEffect(
    @Id var id: Long = 0,
    var xValue: Float = 0f,
    var yValue: Float = 0f,
    @Transient val unit: XYEffectUnit
)
