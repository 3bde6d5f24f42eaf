/*
 * Holds a configuration's identifiers and hash together with its measurement and task-scheduler
 * settings.
 */
package com.raltatia

data class Config2(
    val lastModifiedAt: String,
    val metaId: Int,
    val configId: Int,
    val configHash: String,
    val cohortId: String,
    val measurementConfig: MeasurementConfig,
    val taskSchedulerConfig: TaskConfig,
)
