/*
 * Makes app.core.PresetImageLoader available in this package under the name ImageManager.
 */
package com.lanlanex.groovepads.app.manager

typealias ImageManager = app.core.PresetImageLoader
