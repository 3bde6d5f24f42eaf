/*
 * Schedules a task for a given task type, either from the matching entry in the configured task
 * list or, when none matches, from a new ScheduledTask built around a job named by jobName. The
 * config repository is initialised before its task list is read. Either way the caller's schedule
 * replaces the task's own and an optional name override is applied. The result goes to the task
 * scheduler, which is not reached when no task could be built.
 */
package com.raltatia

import java.util.Locale

public data class ScheduleTaskCommand(
    val serviceLocator: ServiceLocator,
    val id: Long,
    val taskType: String,
    val jobName: String,
    val schedule: TaskSchedule,
    val taskNameOverride: String
) : Command {

    override fun run() {
        val taskFactory = serviceLocator.taskFactory
        val locator = taskFactory.serviceLocator
        val scheduleParam = schedule
        var task: ScheduledTask? = null

        /* Look up the configured task for this task type */
        locator.configRepository().initialise()
        var configuredTask: ScheduledTask? = null
        for (taskItem in locator.configRepository().config.taskConfig.tasks) {
            if (taskItem.name == taskType) {
                configuredTask = locator.taskItemMapper().toTask(taskItem)
                break
            }
        }

        // No configured entry matched, so a custom task can only come from jobName; an empty
        // jobName is reported and task stays null, so nothing is scheduled.
        if (configuredTask == null) {
            val tag = jobName
            if (tag.isEmpty()) {
                val msg =
                    "Trying to get a custom taskType with no job specified. taskType:$taskType jobName:$tag"
                locator.crashReporter().reportMessage(msg)
            } else {
                // Lowercased with Locale.US so the name doesn't vary with device locale, e.g.
                // jobName "Ping" gives "manual-sdk-job-ping".
                val taskName = "manual-sdk-job-$tag".lowercase(Locale.US)

                // Each trigger list holds zero or one trigger: it is empty when the factory
                // returns null for that trigger type.
                val screenOnTriggers =
                    locator.triggerFactory().create(TriggerType.SCREEN_ON)?.let { listOf(it) } ?: emptyList()
                val screenOffTriggers =
                    locator.triggerFactory().create(TriggerType.SCREEN_OFF)?.let { listOf(it) } ?: emptyList()

                val jobTaskName = "manual-sdk-job-$tag".lowercase(Locale.US)
                // If jobName doesn't resolve to a JobType, the task is still built and scheduled,
                // but with an empty job list.
                val jobType = JobType.fromName(tag)
                val job = if (jobType != null) locator.jobFactory().createJob(jobType, jobTaskName) else null
                val jobs = job?.let { listOf(it) } ?: emptyList()

                configuredTask = ScheduledTask(
                    id,
                    taskName,
                    "",
                    screenOnTriggers,
                    screenOffTriggers,
                    scheduleParam,
                    jobs,
                    locator.deviceInfoProvider(),
                    locator.triggerRegistry(),
                    locator.networkStateRepository(),
                    locator.traceRouteScheduler(),
                    locator.inputGate(),
                    locator.perfSchedulerProvider(),
                    locator.configRepository(),
                    locator.permissionProvider(),
                    null,
                    false,
                    false,
                    false,
                    "",
                    0L,
                    0L,
                    null,
                    false,
                    null,
                    0,
                    null,
                    null,
                    locator.settingsProvider()
                )
                task = configuredTask.copy(schedule = scheduleParam)
            }
        } else {
            task = configuredTask.copy(schedule = scheduleParam)
        }

        if (task != null) {
            // A blank override (empty or whitespace only) keeps the task's own name.
            val namedTask = if (!taskNameOverride.isBlank()) task.copy(taskName = taskNameOverride) else task
            serviceLocator.taskScheduler().schedule(namedTask, false, ScheduleTrigger.SCHEDULE_TASK_COMMAND_TRIGGER)
        }
    }
}
