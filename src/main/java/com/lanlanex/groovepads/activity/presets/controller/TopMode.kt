/*
 * Gives the presets controller's filter mode the name TopMode.
 */
package com.lanlanex.groovepads.activity.presets.controller

typealias TopMode = app.presets.controller.PresetFilterMode
