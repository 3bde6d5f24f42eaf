/*
 * Checks whether a task schedule is due by wall-clock time, and leaves computing the next schedule
 * to subclasses.
 */
package com.raltatia

internal abstract class ScheduleEvaluator(
    val clock: Clock2,
) {

    open fun isScheduleDue(
        schedule: TaskSchedule,
    ): Boolean {
        // Equal times count as due.
        return System.currentTimeMillis() >= schedule.nextRunTime
    }

    abstract fun reschedule(
        schedule: TaskSchedule,
        executionCount: Int,
        startTime: Long,
    ): TaskSchedule
}
