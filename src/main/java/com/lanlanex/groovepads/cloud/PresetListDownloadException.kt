/*
 * Exception for a failed download of the preset list, with a numeric id in its message.
 */
package com.lanlanex.groovepads.cloud

class PresetListDownloadException(id: Int) : Exception("Preset download error id: $id")
