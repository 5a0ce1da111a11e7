// Stand-in for libpd's org.puredata.core.PdBase (pd-for-android, a native engine, not served here,
// in the app-modified build that adds buildEngine, s3Key and s3Secret): no Pd engine runs. Messages
// sent reach no patch; they are kept (the last MAX_MESSAGES) so tests can see what reached the
// engine. Arrays written are kept in memory and read back; patches opened hand back handles.
package org.puredata.core

import java.io.File
import java.io.IOException

object PdBase {
    /** One message sent to a receiver: value is null for a bang, a Float or a String otherwise. */
    data class Message(val receiver: String, val value: Any?)

    const val MAX_MESSAGES = 1000

    // Pd computes audio in blocks of 64 samples.
    private const val BLOCK_SIZE = 64

    private val sent = ArrayDeque<Message>()
    private val arrays = HashMap<String, FloatArray>()
    private val patches = HashMap<Int, String>()
    private val searchPath = ArrayList<String>()
    private var nextPatch = 1
    private var receiver: PdReceiver? = null

    /** Patch path of the last buildEngine call, null before it and after release. */
    @get:Synchronized
    var builtEngine: String? = null
        private set

    /** The messages sent so far, oldest first. */
    val messages: List<Message>
        @Synchronized get() = sent.toList()

    @JvmStatic
    @Synchronized
    fun sendBang(recv: String): Int = record(recv, null)

    @JvmStatic
    @Synchronized
    fun sendFloat(recv: String, x: Float): Int = record(recv, x)

    @JvmStatic
    @Synchronized
    fun sendSymbol(recv: String, sym: String): Int = record(recv, sym)

    /** Copies n floats of source from srcOffset into the named array at destOffset, growing it. */
    @JvmStatic
    @Synchronized
    fun writeArray(destination: String, destOffset: Int, source: FloatArray, srcOffset: Int, n: Int): Int {
        if (destOffset < 0 || srcOffset < 0 || n < 0 || srcOffset + n > source.size) return -1
        val old = arrays[destination] ?: FloatArray(0)
        val array = if (old.size < destOffset + n) old.copyOf(destOffset + n) else old
        source.copyInto(array, destOffset, srcOffset, srcOffset + n)
        arrays[destination] = array
        return 0
    }

    /** Copies n floats of the named array from srcOffset into destination at destOffset. */
    @JvmStatic
    @Synchronized
    fun readArray(destination: FloatArray, destOffset: Int, source: String, srcOffset: Int, n: Int): Int {
        val array = arrays[source] ?: return -1
        if (destOffset < 0 || srcOffset < 0 || n < 0 || srcOffset + n > array.size || destOffset + n > destination.size) {
            return -1
        }
        array.copyInto(destination, destOffset, srcOffset, srcOffset + n)
        return 0
    }

    /** Size of the named array, -1 if nothing was written to it. */
    @JvmStatic
    @Synchronized
    fun arraySize(name: String): Int = arrays[name]?.size ?: -1

    @JvmStatic
    @Synchronized
    fun setReceiver(receiver: PdReceiver?) {
        this.receiver = receiver
    }

    @JvmStatic
    @Synchronized
    @Throws(IOException::class)
    fun openPatch(path: String): Int {
        if (!File(path).isFile) throw IOException("Patch not found: $path")
        val handle = nextPatch++
        patches[handle] = path
        return handle
    }

    @JvmStatic
    @Synchronized
    fun closePatch(handle: Int) {
        patches.remove(handle)
    }

    @JvmStatic
    @Synchronized
    fun addToSearchPath(path: String) {
        if (path !in searchPath) searchPath.add(path)
    }

    @JvmStatic
    @Synchronized
    fun clearSearchPath() {
        searchPath.clear()
    }

    /** The app-modified build's hook to build its engine from the opened patch. */
    @JvmStatic
    @Synchronized
    fun buildEngine(patchPath: String) {
        builtEngine = patchPath
    }

    /** Forgets the receiver, patches, arrays, search path and messages. */
    @JvmStatic
    @Synchronized
    fun release() {
        receiver = null
        patches.clear()
        arrays.clear()
        searchPath.clear()
        sent.clear()
        builtEngine = null
    }

    /** No audio implementation is compiled in: the audio device is PdAudio's. */
    @JvmStatic
    fun audioImplementation(): String? = null

    @JvmStatic
    fun implementsAudio(): Boolean = false

    @JvmStatic
    fun blockSize(): Int = BLOCK_SIZE

    /** -1: without a native audio implementation there is no rate to suggest. */
    @JvmStatic
    fun suggestSampleRate(): Int = -1

    /** The storage key the app's local storage stand-in is set up with (empty when unset). */
    @JvmStatic
    fun s3Key(): String = System.getProperty("groovepads.s3.key", "")

    /** The storage secret the app's local storage stand-in is set up with (empty when unset). */
    @JvmStatic
    fun s3Secret(): String = System.getProperty("groovepads.s3.secret", "")

    private fun record(receiver: String, value: Any?): Int {
        if (sent.size == MAX_MESSAGES) sent.removeFirst()
        sent.addLast(Message(receiver, value))
        return 0
    }
}
