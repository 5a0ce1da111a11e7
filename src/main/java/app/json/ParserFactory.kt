package app.json

import app.pd.engine.PdController
import d.g.e.b
import d.g.e.c
import d.g.e.k
import d.g.e.l

object ParserFactory {

    private val controllersExclusion = ControllersExclusion()

    fun parser(): k {
        val builder = l()
        builder.o = true
        // The same exclusion is registered twice with opposite flags, so it applies in both
        // directions.
        builder.a = builder.a.a(controllersExclusion, false, true)
        builder.a = builder.a.a(
            controllersExclusion,
            true, false
        )
        return builder.a()
    }

    private class ControllersExclusion : b {
        /**
         * Any field whose type is PdController or a subtype is skipped, along with classes of that
         * kind.
         */
        override fun a(f: c): Boolean {
            return PdController::class.java.isAssignableFrom(f.a.type)
        }

        override fun a(clazz: Class<*>): Boolean {
            return PdController::class.java.isAssignableFrom(clazz)
        }
    }
}
