/*
 * Exception raised for a failed preset download, carrying a numeric id in its message.
 */
package com.lanlanex.groovepads.cloud

class PresetDownloadException(id: Int) : Exception("Preset download error id: $id")
