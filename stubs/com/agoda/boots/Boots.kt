// Stand-in for Agoda Boots' com.agoda.boots.Boots (not served here): bootables are added with keys
// and dependencies, then boot(key, listener) runs the key's bootables and their dependencies, each
// once all its dependencies have booted, through the configured executor (on the calling thread by
// default). A bootable whose dependency failed fails too. The listener hears, through the executor's
// non-concurrent side, onBoot when every bootable booted (failures of non-critical ones aside) or
// onFailure with the reason of the first critical one that failed.
package com.agoda.boots

import com.agoda.boots.Logger.Level

object Boots {
    private class Request(val key: Key, val targets: Set<Key.Single>, val listener: Listener, val start: Long)

    private var configuration = Configuration.Builder().build()
    private val bootables = LinkedHashMap<Key.Single, Bootable>()
    private val started = HashMap<Key.Single, Long>()
    private val requests = ArrayList<Request>()

    // Bumped by reset, so bootables still running from before it report nowhere.
    private var generation = 0

    operator fun invoke(init: Boots.() -> Unit) = init()

    @Synchronized
    fun configure(configuration: Configuration) {
        this.configuration = configuration
    }

    /** In strict mode every dependency must be added first, and a critical bootable's be critical. */
    @Synchronized
    fun add(bootable: Bootable) {
        val key = bootable.key
        require(key !in bootables) { "Bootable $key is already added" }
        if (configuration.isStrictMode) {
            for (dependency in bootable.dependencies.keys) {
                val found = requireNotNull(bootables[dependency]) { "$key depends on $dependency, which is not added" }
                require(!bootable.isCritical || found.isCritical) { "Critical $key depends on non-critical $dependency" }
            }
        }
        bootables[key] = bootable
        configuration.reporter.update(Report(key, Status.Idle))
        log(Level.DEBUG, "Added $key")
    }

    fun boot(key: Key, listener: Listener) {
        synchronized(this) {
            requests.add(Request(key, withDependencies(key), listener, System.currentTimeMillis()))
            log(Level.INFO, "Boot $key")
        }
        advance()
    }

    /** Forgets bootables, reports, pending boots and configuration. */
    @Synchronized
    fun reset() {
        bootables.clear()
        started.clear()
        requests.clear()
        configuration = Configuration.Builder().build()
        generation++
    }

    private fun withDependencies(key: Key): Set<Key.Single> {
        val pending = ArrayDeque<Key.Single>(
            when (key) {
                is Key.Single -> listOf(key)
                is Key.Multiple -> key.keys
                Key.All -> bootables.keys
            }
        )
        val all = LinkedHashSet<Key.Single>()
        while (pending.isNotEmpty()) {
            val next = pending.removeFirst()
            if (all.add(next)) bootables[next]?.dependencies?.keys?.let { pending.addAll(it) }
        }
        return all
    }

    private fun status(key: Key.Single): Status =
        if (key in bootables) configuration.reporter.report(key).status
        else Status.Failed(IllegalStateException("Bootable $key is not added"))

    private fun fail(key: Key.Single, reason: Throwable) {
        configuration.reporter.update(Report(key, Status.Failed(reason)))
        log(Level.ERROR, "Failed $key", reason)
    }

    // Starts every bootable that can start, fails those that never can, and tells the listeners of
    // finished requests.
    private fun advance() {
        val ready = ArrayList<Bootable>()
        val finished = ArrayList<Pair<Request, Report>>()
        val executor: Executor
        val generation: Int
        synchronized(this) {
            executor = configuration.executor
            generation = this.generation
            val waiting = requests.flatMap { it.targets }.toSet().mapNotNull { bootables[it] }
            var changed = true
            while (changed) {
                changed = false
                for (bootable in waiting) {
                    if (status(bootable.key) != Status.Idle) continue
                    val dependencies = bootable.dependencies.keys.map { it to status(it) }
                    val failed = dependencies.firstOrNull { it.second is Status.Failed }
                    if (failed != null) {
                        fail(bootable.key, IllegalStateException("Dependency ${failed.first} of ${bootable.key} failed"))
                        changed = true
                    } else if (dependencies.all { it.second == Status.Booted }) {
                        configuration.reporter.update(Report(bootable.key, Status.Booting))
                        started[bootable.key] = System.currentTimeMillis()
                        ready.add(bootable)
                    }
                }
                // Nothing running and nothing to start: what is left waits on a dependency cycle.
                if (!changed && ready.isEmpty() && bootables.keys.none { status(it) == Status.Booting }) {
                    for (bootable in waiting) {
                        if (status(bootable.key) == Status.Idle) {
                            fail(bootable.key, IllegalStateException("Dependency cycle at ${bootable.key}"))
                            changed = true
                        }
                    }
                }
            }
            for (request in requests) {
                val statuses = request.targets.map { it to status(it) }
                val criticalFailure = statuses.firstOrNull { (key, status) ->
                    status is Status.Failed && bootables[key]?.isCritical != false
                }
                val status = when {
                    criticalFailure != null -> criticalFailure.second
                    statuses.all { it.second == Status.Booted || it.second is Status.Failed } -> Status.Booted
                    else -> continue
                }
                finished.add(request to Report(request.key, status, System.currentTimeMillis() - request.start))
            }
            requests.removeAll(finished.map { it.first })
        }
        for (bootable in ready) {
            log(Level.DEBUG, "Booting ${bootable.key}")
            executor.execute(bootable.isConcurrent) { run(bootable, generation) }
        }
        for ((request, report) in finished) {
            log(Level.INFO, "Boot ${request.key}: ${report.status}")
            executor.execute(false) {
                if (report.status is Status.Failed) request.listener.onFailure(report) else request.listener.onBoot(report)
            }
        }
    }

    private fun run(bootable: Bootable, generation: Int) {
        val status = try {
            bootable.boot()
            Status.Booted
        } catch (reason: Throwable) {
            Status.Failed(reason)
        }
        synchronized(this) {
            if (generation != this.generation) return
            val time = System.currentTimeMillis() - (started[bootable.key] ?: System.currentTimeMillis())
            configuration.reporter.update(Report(bootable.key, status, time))
            if (status is Status.Failed) log(Level.ERROR, "Failed ${bootable.key}", status.reason)
            else log(Level.DEBUG, "Booted ${bootable.key} in $time ms")
        }
        advance()
    }

    private fun log(level: Level, message: String, throwable: Throwable? = null) {
        configuration.logger?.log(level, message, throwable)
    }
}
