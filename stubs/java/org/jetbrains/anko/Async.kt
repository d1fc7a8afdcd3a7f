// Stand-in for Anko's doAsync (org.jetbrains.anko, not served by any registry): runs a block on a background thread.
package org.jetbrains.anko

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor = Executors.newCachedThreadPool { r -> Thread(r, "doAsync").apply { isDaemon = true } }

/** Runs [task] on a background thread; like Anko, a failure in the block is logged, not rethrown. */
fun <T> T.doAsync(task: () -> Unit): Future<Unit> = backgroundExecutor.submit<Unit> {
    try {
        task()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
