// Stand-in for org.puredata.android.io.AndroidIOUtil.extractZipResource as the app's libpd build
// has it (not served here): unpacks a zip stream, such as a raw resource, into the app's files
// directory.
package org.puredata.android.io

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

object AndroidIOUtil {
    /** Returns the files written; existing files are kept unless overwrite is set. */
    @JvmStatic
    @Throws(IOException::class)
    fun extractZipResource(context: Context, input: InputStream, overwrite: Boolean): List<File> {
        val directory = context.filesDir.canonicalFile
        val written = ArrayList<File>()
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(directory, entry.name).canonicalFile
                if (!file.path.startsWith(directory.path + File.separator)) {
                    throw IOException("Zip entry outside the target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else if (overwrite || !file.exists()) {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                    written.add(file)
                }
                entry = zip.nextEntry
            }
        }
        return written
    }
}
