/*
 * Maps a task schedule's type to one of three injected evaluators, shared across calls; the when
 * has no else, so a new ScheduleType value fails compilation until it is mapped here.
 */
package com.raltatia

class ScheduleMechanismSelector(private val rollingWindowScheduleMechanism: RollingWindowMechanism, private val fixedWindowScheduleMechanism: FixedWindowMechanism, private val eventBasedScheduleMechanism: EventBasedMechanism) {

    fun selectMechanism(schedule: TaskSchedule): ScheduleEvaluator =
        when (schedule.type) {
            ScheduleType.ROLLING_WINDOW -> rollingWindowScheduleMechanism
            ScheduleType.FIXED_WINDOW -> fixedWindowScheduleMechanism
            ScheduleType.EVENT_BASED -> eventBasedScheduleMechanism
        }
}
