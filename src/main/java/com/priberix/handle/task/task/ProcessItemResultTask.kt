/*
 * Runnable that handles one model. It stores the result of parse on the model's source and target
 * paths back into targetPath, and reports each stage to the optional itemResult callback.
 */
package com.priberix.handle.task.task

import com.priberix.handle.task.callback.result.OnItemResult
import com.priberix.handle.task.config.ProcessModel
import java.io.Serializable
import java.util.concurrent.CountDownLatch

/**
 * 子任务处理类
 * 资源处理具体业务
 */
interface ProcessItemResultTask<T : ProcessModel> : Runnable, Serializable {
  val processModel: T // 转换资源处理具体业务
  val itemResult: OnItemResult<T>?
  val countDownLatch: CountDownLatch

  override fun run() {
    val callback = itemResult
    val model = processModel
    try {
      callback?.onItemStart(model)
      val sourcePath = model.sourcePath
      val targetPath = model.targetPath
      callback?.onItemDoing(model)
      model.targetPath = model.parse(sourcePath, targetPath)
      callback?.onItemSuccess(model)
    } catch (e: Exception) {
      // Any exception from parse or the callbacks reports both failed and interrupted.
      callback?.onItemFailed(model)
      callback?.onItemInterrupted(model)
    } finally {
      callback?.onItemFinish(model)
      // Counting down in finally releases any thread awaiting this latch even when parse throws.
      countDownLatch.countDown()
    }
  }
}
