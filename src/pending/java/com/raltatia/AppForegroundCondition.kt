/*
 * A foreground trigger condition that accepts any task only while appState's lifecycle reports
 * foreground.
 */
package com.raltatia

class AppForegroundCondition constructor(val appState: AppState): ForegroundCondition(appState) {
    override val state = TriggerType.APP_FOREGROUND
    override fun accepts(task: ScheduledTask) = appState.lifecycle.isForeground
}
