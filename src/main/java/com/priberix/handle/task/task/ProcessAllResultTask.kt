/*
 * Runnable that reports overall progress to allResult. It calls onStart and onDoing, then blocks
 * until countDownLatch reaches zero. It then calls onSuccess, or onFailed if the wait throws, and
 * onFinish runs in every case.
 */
package com.priberix.handle.task.task

import com.priberix.handle.task.callback.result.OnAllResult
import com.priberix.handle.task.config.ProcessModel
import java.io.Serializable
import java.util.concurrent.CountDownLatch

/**
 * @description:全局任务执行结果任务类
 */
interface ProcessAllResultTask<T : List<ProcessModel>?> : Runnable, Serializable {
  val allResult: OnAllResult<T>
  val countDownLatch: CountDownLatch
  override fun run() {
    val result = allResult
    try {
      result.onStart()
      result.onDoing(null)
      countDownLatch.await()
      allResult.onSuccess(null)
    } catch (e: Exception) {
      allResult.onFailed(null)
    } finally {
      allResult.onFinish(null, null)
    }
  }
}
