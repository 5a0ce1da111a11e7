/*
 * Builds a new throwable around a given one through a reflected constructor, and returns null when
 * construction fails. kind fixes the argument shape. The class is a one-argument function, so it
 * can be passed wherever a (Throwable) -> Throwable? is expected.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

class ExceptionRecreator(
    val kind: Int,
    val constructor: Constructor<*>
) : Lambda<Throwable?>(1), (Throwable) -> Throwable? {
    override fun invoke(throwable: Throwable): Throwable? {
        // kind 0 passes the message and the throwable, and kind 1 passes the throwable alone.
        // Kinds 2 and 3 pass the message or nothing, then attach the original through initCause.
        // runCatching turns any failure into null. Other kinds throw NullPointerException.
        return when (kind) {
            0 -> runCatching {
                constructor.newInstance(throwable.message, throwable) as Throwable
            }.getOrNull()

            1 -> runCatching {
                constructor.newInstance(throwable) as Throwable
            }.getOrNull()

            2 -> runCatching {
                (constructor.newInstance(throwable.message) as Throwable).apply { initCause(throwable) }
            }.getOrNull()

            3 -> runCatching {
                (constructor.newInstance() as Throwable).apply { initCause(throwable) }
            }.getOrNull()

            else -> throw NullPointerException()
        }
    }
}
