// Stand-in for anko-commons' doAsync (org.jetbrains.anko), which no registry serves.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Background pool shared by every doAsync call, sized like anko's.
 */
private val executor: ExecutorService =
    Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

/**
 * Runs the task on the background pool. As in anko, an exception thrown by the task is printed
 * and dropped, so it never reaches the caller's thread.
 */
fun <T> T.doAsync(task: () -> Unit): Future<Unit> = executor.submit<Unit> {
    try {
        task()
    } catch (thr: Throwable) {
        thr.printStackTrace()
    }
}
