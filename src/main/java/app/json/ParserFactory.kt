/*
 * Builds Gson instances that skip every field and class assignable to PdController in both
 * directions. They also mark their output with Gson's non-executable prefix.
 */
package app.json

import app.pd.engine.PdController
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object ParserFactory {

    private val controllersExclusion = ControllersExclusion()

    /**
     * Creates a new Gson on every call. All of them share one stateless exclusion strategy
     * instance.
     */
    fun parser(): Gson {
        val builder = GsonBuilder()
        builder.generateNonExecutableJson()
        builder.addDeserializationExclusionStrategy(controllersExclusion)
        builder.addSerializationExclusionStrategy(
            controllersExclusion
        )
        return builder.create()
    }

    private class ControllersExclusion : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            // Fields are matched by their declared type, so a field typed as any PdController
            // subclass is dropped as well.
            return PdController::class.java.isAssignableFrom(f.declaredClass)
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
            return PdController::class.java.isAssignableFrom(clazz)
        }
    }
}
