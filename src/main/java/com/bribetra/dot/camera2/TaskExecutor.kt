package com.bribetra.dot.camera2

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The single background thread on which a camera fragment analyses frames and runs camera tasks. */
internal class TaskExecutor : Executor, AutoCloseable {
    private val service: ExecutorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) = service.execute(command)

    fun submit(task: Runnable) {
        service.execute(task)
    }

    override fun close() {
        service.shutdown()
    }
}
