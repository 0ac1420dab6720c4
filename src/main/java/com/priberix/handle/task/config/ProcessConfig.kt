package com.priberix.handle.task.config

import java.util.concurrent.TimeUnit

/**
 * How often a scheduled task list runs again: first after [initialDelay], then every [period].
 */
data class ProcessConfig(
    val initialDelay: Long,
    val period: Long,
    val unit: TimeUnit
) {
    companion object {
        /** Runs at once, then every minute. */
        @JvmField
        val DEFAULT_PROCESS_CONFIG = ProcessConfig(0, 60, TimeUnit.SECONDS)
    }
}
