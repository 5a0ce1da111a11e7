/*
 * Accepts only regular files whose name ends in .wav, in any letter case.
 */
package app.controller

import java.io.File
import java.io.FileFilter
import java.util.Locale

object WavFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name.lowercase(Locale.getDefault()).endsWith(".wav") && file.isFile
    }
}
