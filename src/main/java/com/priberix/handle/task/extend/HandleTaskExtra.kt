package com.priberix.handle.task.extend

import android.os.Handler
import android.os.Looper
import com.priberix.handle.task.callback.result.OnAllResult
import com.priberix.handle.task.callback.result.OnItemResult
import com.priberix.handle.task.config.ProcessConfig
import com.priberix.handle.task.config.ProcessModel
import com.priberix.handle.task.engine.ProcessEngine
import com.priberix.handle.task.engine.ScheduledProcessEngine
import com.priberix.handle.task.task.ProcessAllResultTask
import com.priberix.handle.task.task.ProcessItemResultTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * One run of a task list: callers register [onSuccess] / [onFailed] on it, then reading [future]
 * starts the tasks on [processEngine] (each model's [ProcessModel.parse] in parallel). Once all
 * have ended, the success callback gets the list on the main thread. With a [config] the list runs
 * again on its schedule, and [scheduledFuture] controls that.
 */
class HandleTaskExtra(
    val config: ProcessConfig?,
    val processEngine: ProcessEngine,
    val processList: List<ProcessModel>
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var successLambda: ((List<ProcessModel>) -> Unit)? = null
    private var failedLambda: ((List<ProcessModel>) -> Unit)? = null

    /** Called with the processed list (targets filled in) when every task has ended. */
    fun onSuccess(l: (List<ProcessModel>) -> Unit) {
        successLambda = l
    }

    /** Called with the list when waiting for the tasks was interrupted. */
    fun onFailed(l: (List<ProcessModel>) -> Unit) {
        failedLambda = l
    }

    /** The scheduled repetition when [config] is set, else null. */
    val scheduledFuture: ScheduledFuture<*>? by lazy {
        config?.let {
            ScheduledProcessEngine.SINGLE_THREAD_EXECUTOR.scheduledProcessService
                .scheduleAtFixedRate({ runAll() }, it.initialDelay, it.period, it.unit)
        }
    }

    /** The futures of one run (started on first read); empty when the list is scheduled. */
    val future: List<Future<*>> by lazy {
        if (config != null) {
            scheduledFuture
            emptyList()
        } else {
            runAll()
        }
    }

    private fun runAll(): List<Future<*>> {
        val executor = processEngine.getExecutorService()
        val latch = CountDownLatch(processList.size)
        val futures = ArrayList<Future<*>>()
        for (model in processList) {
            futures.add(executor.submit(object : ProcessItemResultTask<ProcessModel> {
                override val processModel = model
                override val itemResult: OnItemResult<ProcessModel>? = null
                override val countDownLatch = latch
            }))
        }
        val done = object : ProcessAllResultTask<List<ProcessModel>> {
            override val countDownLatch = latch
            override val allResult = object : OnAllResult<List<ProcessModel>> {
                override fun onStart() {}
                override fun onDoing(result: List<ProcessModel>?) {}
                override fun onSuccess(result: List<ProcessModel>?) {
                    mainHandler.post { successLambda?.invoke(processList) }
                }

                override fun onFailed(result: List<ProcessModel>?) {
                    mainHandler.post { failedLambda?.invoke(processList) }
                }

                override fun onFinish(result: List<ProcessModel>?, error: Throwable?) {}
            }
        }
        // The waiting task runs on its own thread, so a single-thread engine is not blocked by it.
        futures.add(ProcessEngine.PARALLEL_THREAD_EXECUTOR.getExecutorService().submit(done))
        return futures
    }
}
