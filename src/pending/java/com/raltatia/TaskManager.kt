/*
 * Cancels and resets scheduled tasks across three pipelines: short tasks tracked as futures, long
 * tasks driven by alarm pending intents, and long-running tasks run through a job scheduler.
 * cancelTask stops a started task, drops its future and alarm, and turns off traffic monitoring if
 * the task used it. It cancels the long-running job only for the last long-running task, and then
 * notifies the store. resetTask puts the task back to READY in the store and clears its future and
 * alarm without stopping it.
 */
package com.raltatia

public class TaskManager(
    val shortPipeline: ShortPipeline,
    val longPipeline: LongPipeline,
    val longRunningPipeline: LongRunningPipeline,
    configProvider: ConfigProvider,
    val taskStore: TaskStore,
    val networkTrafficRepository: NetworkTrafficRepository
) {
    public fun cancelTask(task: ScheduledTask) {
        task.logTag()
        /* Stop short running task */
        task.logTag()
        if (task.state == TaskState.STARTED) {
            task.logTag()
            task.stop(true)
        } else {
            task.logTag()
        }
        // Locking on the futures map keeps cancel and remove atomic against other code holding the
        // same lock; cancel(true) may interrupt a task that is running.
        synchronized(shortPipeline.taskFutures) {
            shortPipeline.taskFutures[task.taskName]?.cancel(true)
            shortPipeline.taskFutures.remove(task.taskName)
        }
        /* Cancel the alarm of the long pipeline */
        task.logTag()
        // The alarm is cancelled through an intent rebuilt for the task, which only takes effect
        // if it matches the one used when the alarm was set.
        val pendingIntent = longPipeline.createPendingIntent(task, true)
        pendingIntent.cancel()
        longPipeline.alarmManager.cancel(pendingIntent)
        if (task.monitorsNetworkTraffic) {
            task.logTag()
            networkTrafficRepository.isMonitoring.set(false)
        }
        // The count covers every stored long-running task, this one too if it is still stored; the
        // shared job is cancelled only when the count is 1, so other long-running tasks keep
        // running.
        if (task.schedule.isLongRunning()) {
            val longRunningCount =
                taskStore.taskRepository.getAll().count { it.schedule.isLongRunning() }
            task.logTag()
            if (longRunningCount == 1) {
                task.logTag()
                /* Stop long running task */
                longRunningPipeline.jobScheduler.cancel(1122115566)
            }
        } else {
            task.logTag()
        }
        // The store is told last, once every pipeline has been cleared.
        taskStore.onTaskCancelled(task)
    }

    fun resetTask(task: ScheduledTask): ScheduledTask {
        task.logTag()
        val storedTask = taskStore.getStoredTask(task)
        var readyTask: ScheduledTask
        if (storedTask != null) {
            // The stored copy is preferred, but the caller's inputs are carried over to it.
            readyTask = storedTask.copy(isRunning = false, inputs = task.inputs)
            readyTask = readyTask.copy(state = TaskState.READY)
        } else {
            readyTask = task.copy(isRunning = false)
            readyTask = readyTask.copy(state = TaskState.READY)
        }
        // Saved before its future and alarm are cleared.
        taskStore.saveTask(readyTask, false)
        synchronized(shortPipeline.taskFutures) {
            shortPipeline.taskFutures.remove(readyTask.taskName)
        }
        readyTask.logTag()
        val pendingIntent = longPipeline.createPendingIntent(readyTask, true)
        pendingIntent.cancel()
        longPipeline.alarmManager.cancel(pendingIntent)
        return readyTask
    }
}
