package com.priberix.handle.task.extend

import com.priberix.handle.task.config.ProcessConfig
import com.priberix.handle.task.config.ProcessModel
import com.priberix.handle.task.engine.ProcessEngine
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * @description:任务处理扩展文件
 */

/**
 * 处理流程
 * @param process 资源处理流程
 * @param processEngine 处理引擎，默认多线程引擎
 * @param config 配置信息
 * @param listener 可对 HandleTaskExtra 进行处理的回调
 *
 * @return 任务 Future 列表与定时任务 Future
 */
@JvmOverloads
fun handleTask(
  process: ProcessModel,
  processEngine: ProcessEngine = ProcessEngine.MULTI_THREAD_EXECUTOR,
  config: ProcessConfig? = null,
  listener: (HandleTaskExtra.() -> Unit)? = null
): Pair<List<Future<*>>, ScheduledFuture<*>?> {
  // A single process is wrapped in a one-element list, and the same defaults apply.
  return handleTaskList(
    processList = listOf(process),
    processEngine = processEngine,
    config = config,
    listener = listener
  )
}

/**
 * 处理流程
 * @param processList 资源处理流程
 * @param processEngine 处理引擎，默认多线程引擎
 * @param config 配置信息
 * @param listener 可对 HandleTaskExtra 进行处理的回调
 *
 * @return 任务 Future 列表与定时任务 Future
 */
@JvmOverloads
fun handleTaskList(
  processList: List<ProcessModel>,
  processEngine: ProcessEngine = ProcessEngine.MULTI_THREAD_EXECUTOR,
  config: ProcessConfig? = null,
  listener: (HandleTaskExtra.() -> Unit)? = null
): Pair<List<Future<*>>, ScheduledFuture<*>?> {
  val handleExtra = HandleTaskExtra(
    config = config,
    processEngine = processEngine,
    processList = processList
  )
  // The listener runs before the futures are read, so it sees the same HandleTaskExtra whose
  // futures are returned. A null listener is skipped.
  listener?.invoke(handleExtra)
  return handleExtra.future to handleExtra.scheduledFuture
}

/**
 * 定时-处理流程
 *
 * @param process 资源处理流程
 * @param processEngine 处理引擎，默认多线程引擎
 * @param processConfig 定时任务配置
 */
@JvmOverloads
fun scheduledTask(
  process: ProcessModel,
  processEngine: ProcessEngine = ProcessEngine.MULTI_THREAD_EXECUTOR,
  processConfig: ProcessConfig = ProcessConfig.DEFAULT_PROCESS_CONFIG,
  listener: (HandleTaskExtra.() -> Unit)? = null
): Pair<List<Future<*>>, ScheduledFuture<*>?> {
  // Unlike handleTask, the config here defaults to DEFAULT_PROCESS_CONFIG rather than null.
  return handleTask(
    process = process,
    processEngine = processEngine,
    config = processConfig,
    listener = listener
  )
}

/**
 * 流程后台串行执行处理流程
 * 单线程,串行执行
 *
 * @param process 资源处理流程
 */
@JvmOverloads
fun serialBackgroundTask(
  process: ProcessModel,
  listener: (HandleTaskExtra.() -> Unit)? = null
): Pair<List<Future<*>>, ScheduledFuture<*>?> {
  // No config is passed, so it stays null, and the engine is fixed to the inner single-thread
  // executor.
  return handleTaskList(
    processList = listOf(process),
    processEngine = ProcessEngine.SINGLE_THREAD_EXECUTOR_INNER,
    listener = listener
  )
}
