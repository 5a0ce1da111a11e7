package app.lifecycle

import android.os.Handler
import android.os.Looper
import com.agoda.boots.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs concurrent boot steps on the pool and everything else (the other steps and the listener)
 * on the handler's thread, the main thread once AppLoader.start has set it.
 */
class ForegroundExecutor : Executor {

    /**
     * Can be replaced; non-concurrent steps and the listener run on this handler's looper.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Cached pool: a concurrent step takes an idle thread or a new one, never waiting for another
     * step.
     */
    var executorService: ExecutorService = Executors.newCachedThreadPool()

    override fun execute(isConcurrent: Boolean, executable: () -> Unit) {
        if (isConcurrent) {
            executorService.execute(executable)
        } else {
            handler.post(executable)
        }
    }
}
