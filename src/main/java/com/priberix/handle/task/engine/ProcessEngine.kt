/*
 * Hands out shared JDK thread pools behind a small interface, so a caller picks an engine and asks
 * it for an executor to run work on. The companion holds four mutable pool fields: an internal
 * single-thread pool, a public single-thread pool, a fixed pool of 10 threads and a cached pool.
 * Each has a matching engine object that returns the current pool. If that pool has been shut
 * down, the engine first builds a fresh one of the same kind and stores it back into the field.
 * Callers may therefore shut a pool down and still get a working executor on their next call.
 */
package com.priberix.handle.task.engine

import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

interface ProcessEngine : Serializable {

    /**
     * Returns the executor the engine's work should be submitted to.
     */
    fun getExecutorService() : ExecutorService


    companion object {

        /**
         * Backing pool for the internal engine. Being internal and mutable, it can be read or
         * replaced from anywhere in the module.
         */
        internal var singleInnerService: ExecutorService = Executors
            .newSingleThreadExecutor(object : ThreadFactory {
                // Numbers threads per factory starting at 1, so the first thread's name ends in
                // -1. A rebuilt pool gets a new factory, so its numbering restarts at 1.
                val atomic = AtomicInteger(1)
                override fun newThread(r: Runnable): Thread {
                    return Thread(r, "priberix-handle-task-内部单线程池-" + atomic.getAndIncrement())
                }
            })

        /**
         * Internal engine: the check below swaps a shut-down pool for a new one before returning
         * it.
         */
        internal val SINGLE_THREAD_EXECUTOR_INNER = object : ProcessEngine{
            override fun getExecutorService(): ExecutorService {
                // isShutdown is true once shutdown or shutdownNow has been called, even while
                // queued tasks are still finishing.
                if(singleInnerService.isShutdown){
                    singleInnerService = Executors
                        .newSingleThreadExecutor(object : ThreadFactory {
                            val atomic = AtomicInteger(1)
                            override fun newThread(r: Runnable): Thread {
                                return Thread(r, "priberix-handle-task-内部单线程池-" + atomic.getAndIncrement())
                            }
                        })
                }
                return singleInnerService!!
            }
        }


        /**
         * Public single-thread pool: it runs submitted tasks one at a time, in the order they were
         * submitted.
         */
        var singleService: ExecutorService = Executors
                .newSingleThreadExecutor(object : ThreadFactory {
                    val atomic = AtomicInteger(1)
                override fun newThread(r: Runnable): Thread {
            return Thread(r, "priberix-handle-task-内置单线程池-" + atomic.getAndIncrement())
                }
        })


        /**
         * Returns singleService, replacing it first if it was shut down.
         */
        val SINGLE_THREAD_EXECUTOR = object: ProcessEngine{
            override fun getExecutorService(): ExecutorService {
                if(singleService.isShutdown){
                    singleService = Executors
                            .newSingleThreadExecutor(object : ThreadFactory {
                                val atomic = AtomicInteger(1)
                                override fun newThread(r: Runnable): Thread {
                                    return Thread(r, "priberix-handle-task-内置默认单线程池-" + atomic.getAndIncrement())
                                }
                            })
                }
                return singleService!!
            }
        }

        /**
         * Runs up to 10 threads at once. Extra tasks wait in an unbounded queue.
         */
        var multiService: ExecutorService = Executors
                .newFixedThreadPool(10, object : ThreadFactory {
                    val atomic = AtomicInteger(1)
                    override fun newThread(r: Runnable): Thread {
                        return Thread(r, "priberix-handle-task-内置默认多线程池-" + atomic.getAndIncrement())
                    }
                })

        /**
         * Like the single-thread engines, but it rebuilds a fixed pool of 10 threads.
         */
        val MULTI_THREAD_EXECUTOR = object: ProcessEngine{
            override fun getExecutorService(): ExecutorService {
                if(multiService.isShutdown){
                    multiService = Executors
                            .newFixedThreadPool(10, object : ThreadFactory {
                                val atomic = AtomicInteger(1)
                                override fun newThread(r: Runnable): Thread {
                                    return Thread(r, "priberix-handle-task-内置默认多线程池-" + atomic.getAndIncrement())
                                }
                            })
                }
                return multiService !!
            }
        }

        /**
         * A cached pool starts threads on demand and reuses idle ones, so the number of threads is
         * not bounded.
         */
        var parallelService: ExecutorService = Executors
                .newCachedThreadPool(object : ThreadFactory {
                    val atomic = AtomicInteger(1)
                    override fun newThread(r: Runnable): Thread {
                        return Thread(r, "priberix-handle-task-内置默认并发线程池-" + atomic.getAndIncrement())
                    }
                })

        /**
         * Returns parallelService, rebuilding it as a new cached pool if it was shut down.
         */
        val PARALLEL_THREAD_EXECUTOR = object: ProcessEngine {
            override fun getExecutorService(): ExecutorService {
                if(parallelService.isShutdown){
                    parallelService = Executors
                            .newCachedThreadPool(object : ThreadFactory {
                                val atomic = AtomicInteger(1)
                                override fun newThread(r: Runnable): Thread {
                                    return Thread(r, "priberix-handle-task-内置默认并发线程池-" + atomic.getAndIncrement())
                                }
                            })
                }
                return parallelService !!
            }
        }
    }




}
