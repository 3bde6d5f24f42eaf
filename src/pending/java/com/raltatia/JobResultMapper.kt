/*
 * Translates between in-memory JobResult objects and stored Job rows. fromMappable serializes a
 * result into the Job's payload and stamps it with the current time. toMappable reads the Job's
 * taskType string, picks the matching record class, decodes the payload into it and attaches the
 * Job's jobId. Both directions map null to null. toMappable also yields null for task types with
 * no stored result and for any exception raised while decoding.
 */
package com.raltatia

/**
 * jobResultMapper does the payload encoding; this class only chooses the target type and fills the
 * Job fields.
 */
class JobResultMapper constructor(
    clock: Clock,
    val jobResultMapper: JobResultSerializer
) : Mapper<Job?, JobResult?> {

    /**
     * The Job is built from o.jobId, o.id, a timestamp, o.taskName, o.taskType and the serialized
     * payload, in that order.
     */
    override fun fromMappable(o: JobResult?): Job? {
        if (o == null) return null

        // A null from serialize skips the let block, so the method returns null and no Job is
        // built. Otherwise the inner return exits fromMappable directly with the Job.
        return jobResultMapper.serialize(o)?.let {
            // The timestamp is the wall-clock time of this conversion, not any time held by o, so
            // two calls on the same result give different values.
            return Job(
                o.jobId,
                o.id,
                System.currentTimeMillis(),
                o.taskName,
                o.taskType,
                it
            )
        }
    }

    /**
     * Decoding relies on taskType holding the string that fromMappable copied from o.taskType,
     * since that string alone selects the record class.
     */
    override fun toMappable(o: Job?): JobResult? {
        if (o == null) return null
        // jobId comes from the Job row, not the payload, so each restored record carries the row's
        // job id.
        val jobId = o.jobId
        val data = o.data
        // A string that fromString does not recognise gives null, which falls into the null branch
        // below and returns null.
        val taskType = TaskType.fromString(o.taskType)
        // With no else branch, this when expression compiles only because it lists every TaskType
        // plus null. A new TaskType needs its own branch here.
        return try {
            when (taskType) {
                // Most branches decode into the record type and call withJob(jobId). A null from
                // deserialize passes through ?. and becomes the method's result.
                TaskType.DOWNLOAD_SPEED -> {
                    jobResultMapper.deserialize<DownloadSpeedRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.UPLOAD_SPEED -> {
                    jobResultMapper.deserialize<UploadSpeedRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.VIDEO -> {
                    jobResultMapper.deserialize<VideoTestResultRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.LATENCY -> {
                    jobResultMapper.deserialize<LatencyResultRecord>(data)
                        ?.withJob(jobId)
                }
                // Core, public IP, scheduler info, flush connection info, Wi-Fi scan and Wi-Fi
                // information element records are rebuilt through their constructors instead of
                // withJob. Each passes jobId first, then copies the other decoded fields
                // positionally in that constructor's own order.
                TaskType.CORE -> {
                    jobResultMapper.deserialize<CoreResultRecord>(data)
                        ?.let {
                            CoreResultRecord(
                                jobId,
                                it.startTime,
                                it.taskName,
                                it.jobType,
                                it.dataEndpoint,
                                it.endTime,
                                it.results
                            )
                        }
                }
                // DAILY results are stored as DeviceConnection.ConfigSnapshot rather than as a
                // record named after the task.
                TaskType.DAILY -> {
                    jobResultMapper.deserialize<DeviceConnection.ConfigSnapshot>(data)
                        ?.withJob(jobId)
                }
                TaskType.UDP -> {
                    jobResultMapper.deserialize<UdpResultRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.PUBLIC_IP -> {
                    jobResultMapper.deserialize<PublicIpResultRecord>(data)
                        ?.let {
                            PublicIpResultRecord(
                                jobId,
                                it.startTime,
                                it.endTime,
                                it.taskName,
                                it.jobType,
                                it.dataEndpoint,
                                it.payload
                            )
                        }
                }
                TaskType.TRACEROUTE -> {
                    // The traceroute record type is nested inside TraceRouteResultMapper.
                    jobResultMapper.deserialize<TraceRouteResultMapper.TracerouteResultRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.THROUGHPUT_DOWNLOAD -> {
                    jobResultMapper.deserialize<ThroughputDownloadRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.THROUGHPUT_UPLOAD -> {
                    jobResultMapper.deserialize<ThroughputUploadRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.THROUGHPUT_SERVER_RESPONSE -> {
                    jobResultMapper.deserialize<ThroughputResultRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.THROUGHPUT_ICMP -> {
                    jobResultMapper.deserialize<ThroughputIcmpRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.SCHEDULER_INFO -> {
                    jobResultMapper.deserialize<SchedulerInfoResultRecord>(data)
                        ?.let {
                            SchedulerInfoResultRecord(
                                jobId,
                                it.startTime,
                                it.endTime,
                                it.taskName,
                                it.jobType,
                                it.dataEndpoint,
                                it.results
                            )
                        }
                }
                TaskType.FLUSH_CONNECTION_INFO -> {
                    jobResultMapper.deserialize<FlushConnectionInfoRecord>(data)
                        ?.let {
                            FlushConnectionInfoRecord(
                                jobId,
                                it.startTime,
                                it.taskName,
                                it.jobType,
                                it.dataEndpoint,
                                it.endTime,
                                it.results
                            )
                        }
                }
                TaskType.WIFI_SCAN -> {
                    jobResultMapper.deserialize<WifiScanRecord>(data)
                        ?.let {
                            WifiScanRecord(
                                jobId,
                                it.startTime,
                                it.taskName,
                                it.jobType,
                                it.dataEndpoint,
                                it.endTime,
                                it.results
                            )
                        }
                }
                TaskType.CONNECTIVITY_ASSISTANT -> {
                    jobResultMapper.deserialize<ConnectivityAssistantResultRecord>(data)
                        ?.withJob(jobId)
                }
                TaskType.WIFI_INFORMATION_ELEMENTS -> {
                    jobResultMapper.deserialize<WifiIeResultRecord>(data)
                        ?.let {
                            WifiIeResultRecord(
                                jobId,
                                it.startTime,
                                it.endTime,
                                it.taskName,
                                it.dataEndpoint,
                                it.jobType,
                                it.payload
                            )
                        }
                }
                TaskType.HTTP_HEAD_LATENCY -> {
                    jobResultMapper.deserialize<HttpHeadLatencyRecord>(data)
                        ?.withJob(jobId)
                }
                // Task types that produce no stored result
                null,
                TaskType.UPDATE_CONFIG,
                TaskType.VALID_LOCATION,
                TaskType.OPTIONAL_LOCATION,
                TaskType.MANDATORY_LOCATION,
                TaskType.FRESH_LOCATION_OR_WIFI_IP,
                TaskType.SEND_RESULTS,
                TaskType.SEND_DAILY_RESULTS,
                TaskType.SEND_SINGLE_TASK_RESULT,
                TaskType.TRIM_DATABASE_TABLES,
                TaskType.LOW_DATA_TRANSFER,
                TaskType.SEND_MLVIS_LOGS,
                TaskType.REFLECTION -> null
            }
        } catch (e: Exception) {
            // Any exception from deserialize or a record constructor, such as malformed data, ends
            // here as null. Callers therefore cannot tell a corrupt row from a task type that
            // stores no result.
            null
        }
    }
}
