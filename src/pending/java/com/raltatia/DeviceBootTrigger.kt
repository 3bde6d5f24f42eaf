/*
 * A foreground condition that reports the device-boot lifecycle state and accepts every scheduled
 * task.
 */
package com.raltatia

internal class DeviceBootTrigger(
        dataSource: DataSource2
) : ForegroundCondition(dataSource) {

    override fun getTriggerType(): AppLifecycleState = AppLifecycleState.DEVICE_BOOT

    override fun accepts(task: ScheduledTask): Boolean = true
}
