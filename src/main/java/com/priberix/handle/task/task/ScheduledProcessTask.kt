package com.priberix.handle.task.task

import com.priberix.handle.task.engine.ScheduledProcessEngine

/**
 * Runs work on a [ScheduledProcessEngine].
 */
interface ScheduledProcessTask {
    val scheduledProcessEngine: ScheduledProcessEngine
}
