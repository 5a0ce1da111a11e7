// Stand-in for Agoda Boots' com.agoda.boots.Configuration (not served here): the executor, reporter
// and logger Boots works with, and whether it checks dependencies strictly when bootables are added.
package com.agoda.boots

import com.agoda.boots.impl.DefaultReporter

class Configuration(
    val executor: Executor,
    val reporter: Reporter,
    val logger: Logger?,
    val isStrictMode: Boolean
) {
    class Builder {
        // Runs everything at once on the calling thread.
        private var executor: Executor = object : Executor {
            override fun execute(isConcurrent: Boolean, executable: () -> Unit) = executable()
        }
        private var reporter: Reporter = DefaultReporter()
        private var logger: Logger? = null
        private var isStrictMode = false

        fun setExecutor(executor: Executor) = apply { this.executor = executor }

        fun setReporter(reporter: Reporter) = apply { this.reporter = reporter }

        fun setLogger(logger: Logger) = apply { this.logger = logger }

        fun setStrictMode(isStrictMode: Boolean) = apply { this.isStrictMode = isStrictMode }

        fun build() = Configuration(executor, reporter, logger, isStrictMode)
    }
}
