package com.raltatia

/**
 * Usage is recorded separately for foreground and background, and each side is further broken down
 * into download and upload. As a data class, equality and copy cover every field.
 */
data class TaskDataUsage(
    /**
     * Name of the task that used the data.
     */
    val taskName: String,
    /**
     * Type of the network.
     */
    val networkType: Int,
    /**
     * Connection type of the network.
     */
    val networkConnectionType: Int,
    /**
     * [NetworkGeneration] generation for this measurement.
     */
    val networkGeneration: NetworkGeneration,
    /**
     * Time at which the data was collected.
     */
    val collectionTime: Long,
    /**
     * Number of foreground executions this data usage record covers.
     */
    val foregroundExecutionCount: Int,
    /**
     * Number of background executions this data usage record covers.
     */
    val backgroundExecutionCount: Int,
    /**
     * Amount of data consumed in the foreground.
     */
    val foregroundDataUsage: Long,
    /**
     * Amount of data consumed in the background.
     */
    val backgroundDataUsage: Long,
    /**
     * Amount of data downloaded in the foreground.
     */
    val foregroundDownloadDataUsage: Long,
    /**
     * Amount of data downloaded in the background.
     */
    val backgroundDownloadDataUsage: Long,
    /**
     * Amount of data uploaded in the foreground.
     */
    val foregroundUploadDataUsage: Long,
    /**
     * Amount of data uploaded in the background.
     */
    val backgroundUploadDataUsage: Long,
    /**
     * Whether this usage is excluded from the SDK data usage limits.
     */
    val excludedFromSdkDataUsageLimits: Boolean,
) {
    /**
     * An empty companion lets extension functions be declared on TaskDataUsage.Companion.
     */
    companion object
}
