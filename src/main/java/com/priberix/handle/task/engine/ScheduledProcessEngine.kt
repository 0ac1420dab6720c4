/*
 * Supplies a ScheduledExecutorService through one property. The companion's SINGLE_THREAD_EXECUTOR
 * is one shared instance whose single named thread runs the tasks scheduled on it, one at a time.
 */
package com.priberix.handle.task.engine

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Supplies the executor that runs scheduled tasks.
 */
interface ScheduledProcessEngine {

    val scheduledProcessService: ScheduledExecutorService

    companion object {
        /** One shared scheduler thread. */
        val SINGLE_THREAD_EXECUTOR = object : ScheduledProcessEngine {
            // Created once with the companion object, so every user of SINGLE_THREAD_EXECUTOR
            // shares this thread, and a long task delays the ones queued behind it.
            override val scheduledProcessService: ScheduledExecutorService =
                Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "priberix-handle-task-scheduled") }
        }
    }
}
