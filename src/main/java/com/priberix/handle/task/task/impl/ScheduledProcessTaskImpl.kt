/*
 * Passes one-shot, fixed-rate and fixed-delay scheduling requests to the scheduledProcessService
 * of the engine given at construction, and returns its ScheduledFuture so callers can cancel or
 * inspect the task. Each operation comes in a Runnable form and a Kotlin lambda form, and the
 * lambda forms wrap the function before delegating. No state is kept here besides the engine, so
 * every task scheduled through one instance shares that engine's service.
 */
package com.priberix.handle.task.task.impl

import com.priberix.handle.task.engine.ScheduledProcessEngine
import com.priberix.handle.task.task.ScheduledProcessTask
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledProcessTaskImpl @JvmOverloads constructor(override val scheduledProcessEngine: ScheduledProcessEngine = ScheduledProcessEngine.SINGLE_THREAD_EXECUTOR) : ScheduledProcessTask {

    fun scheduleWithFixedDelay(command: Runnable, initialDelay: Long, delay: Long,unit:TimeUnit): ScheduledFuture<*> {
        return scheduledProcessEngine.scheduledProcessService.scheduleWithFixedDelay(command, initialDelay, delay, unit)
    }

    fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> {
        return scheduledProcessEngine.scheduledProcessService.schedule(command, delay, unit)
    }

    fun scheduleAtFixedRate(command: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): ScheduledFuture<*> {
        return scheduledProcessEngine.scheduledProcessService.scheduleAtFixedRate(command, initialDelay, period, unit)
    }


    /**
     * The function is wrapped in an explicit Runnable so the same service method as the Runnable
     * overload receives it.
     */
    fun schedule(command: () -> Unit, delay: Long, unit: TimeUnit): ScheduledFuture<*>{
        return scheduledProcessEngine.scheduledProcessService.schedule(Runnable { command() }, delay, unit)
    }

    fun scheduleAtFixedRate(command: () -> Unit, initialDelay: Long, period: Long, unit: TimeUnit): ScheduledFuture<*>{
        // The lambda { command() } is converted to the service's Runnable parameter, the same as
        // the explicit wrapper in schedule.
        return scheduledProcessEngine.scheduledProcessService.scheduleAtFixedRate({ command() }, initialDelay, period, unit)
    }

    fun scheduleWithFixedDelay(command: () -> Unit, initialDelay: Long, delay: Long,unit:TimeUnit): ScheduledFuture<*>{
        return scheduledProcessEngine.scheduledProcessService.scheduleWithFixedDelay({ command() }, initialDelay, delay, unit)
    }
}
