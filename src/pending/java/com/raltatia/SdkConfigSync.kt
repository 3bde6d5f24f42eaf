/*
 * Loads a config by signature and merges the built-in default tasks into its task list. It then
 * writes the merged config into a JSON "content" envelope, which it stores on the runtime and
 * logs. When the hash check finds a change, it applies the config, pushes tasks to the scheduler
 * and trigger registry, and saves the priority list. A failed load is only reported. syncTasks
 * reads sdkRuntime.config, so it must run after loadConfig has stored the new config.
 */
package com.raltatia

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SdkConfigSync(
    val configSource: ConfigRepository,
    val sdkRuntime: SdkRuntime,
    val taskScheduler: TaskScheduler,
    val triggerRegistry: TriggerManager,
    val clock: Clock,
    val crashReporter: CrashReporter,
    val taskMapper: TaskMapper,
    val configApplier: ConfigApplier,
    val prefsProvider: PrefsProvider,
) : SdkComponent(sdkRuntime, clock) {

    /**
     * Labels both the logged config JSON key and the update-time record.
     */
    val configType = "back"

    fun loadConfig(configSignature: String) {
        when (val result = configSource.load(configSignature)) {
            is ConfigResult.Success -> {
                val newConfig = result.config
                // This is captured before sdkRuntime.config is replaced, so the hash check
                // compares the new config against the one that was active before.
                val storedConfig = sdkRuntime.config
                val schedulerConfig = newConfig.taskSchedulerConfig
                MeasurementConfig.Defaults.create()
                val defaultTasks = DefaultTasks.tasks
                TaskSchedulerConfig(DelayConfig(), defaultTasks, true)

                // Append the built-in tasks whose name the received config does not already use
                val mergedTasks = ArrayList<TaskConfig>()
                val previousHash = newConfig.configHash
                mergedTasks.addAll(schedulerConfig.tasks)
                for (defaultTask in defaultTasks) {
                    // Received tasks keep priority over defaults with the same name. For example,
                    // received [a, b] and defaults [b, c] give [a, b (received), c]. Duplicate
                    // names already in the received list are kept.
                    if (mergedTasks.none { it.name == defaultTask.name }) {
                        mergedTasks.add(defaultTask)
                    }
                }
                // Only the task list is replaced; the received delay config and telephony flag
                // carry over unchanged.
                val parsedConfig =
                    newConfig.copy(
                        taskSchedulerConfig =
                            TaskSchedulerConfig(
                                schedulerConfig.delayConfig,
                                mergedTasks,
                                schedulerConfig.useTelephonyCallState
                            )
                    )
                val measurementConfig = parsedConfig.measurementConfig
                val environment = sdkRuntime.environment
                val operations = environment.configRepository()
                // The base object comes from the repository's config mapper; the task-related keys
                // below are added onto it.
                val payload =
                    ConfigJsonMapper.toJson(operations.configJson, measurementConfig)

                val taskNode = operations.taskJson
                val delayWriter = taskNode.delayJson

                val delayConfig = parsedConfig.taskSchedulerConfig.delayConfig
                // Any Exception while mapping the delays is caught here and replaced by the
                // fallback expression. This is broader than the task block below, which catches
                // only JSONException.
                val delayPayload =
                    try {
                        JSONObject().apply {
                            val delayObjects =
                                delayConfig.delays.map { delay -> delayWriter.mapper.toJson(delay) }
                            val delayArray = JSONArray()
                            for (delayObject in delayObjects) {
                                delayArray.put(delayObject)
                            }
                            put("cross_task_delays", delayArray)
                        }
                    } catch (exception: Exception) {
                        androidx.versionedparcelable.a_2.x(delayWriter.fallback)
                    }

                payload.put("task_config", delayPayload)

                val taskWriter = taskNode.taskWriter
                // One task that fails to serialise aborts the whole array. The error is reported
                // and an empty "tasks" array is written instead.
                val taskArray =
                    try {
                        JSONArray().apply {
                            for (task in parsedConfig.taskSchedulerConfig.tasks) {
                                put(taskWriter.write(task))
                            }
                        }
                    } catch (exception: JSONException) {
                        taskWriter.environment.errorReporter()
                        crashReporter.report(exception, "Unable to write tasks: $configSignature")
                        JSONArray()
                    }
                payload.put("tasks", taskArray)
                payload.put(
                    "use_telephony_call_state",
                    parsedConfig.taskSchedulerConfig.useTelephonyCallState
                )

                // The envelope's identity fields sit beside the serialised "config" object;
                // lastModifiedAt, metaId, config_id, config_hash and cohort_id all come from the
                // merged config.
                val content =
                    JSONObject().apply {
                        put("lastModifiedAt", parsedConfig.lastModifiedAt)
                        put("metaId", parsedConfig.metaId)
                        put("config_id", parsedConfig.configId)
                        put("config_hash", parsedConfig.configHash)
                        put("cohort_id", parsedConfig.cohortId)
                        put("config", payload)
                    }
                val root = JSONObject().apply { put("content", content) }

                val configPayload = root.toString()
                if (configPayload.isNotEmpty()) {
                    // The runtime config is swapped only alongside logging the payload. Later
                    // steps, including syncTasks, read this stored value.
                    sdkRuntime.config = parsedConfig
                    environment.logger().log("sdk_config_json-$configType", configPayload)
                }

                val currentHash = storedConfig.configHash
                var configChanged = false

                // The config counts as changed when the new hash is empty or differs from the old
                // one. For example, old "h1" and new "h1" gives no change, while new "" always
                // gives a change.
                if (previousHash.isEmpty()) {
                    configChanged = true
                } else if (previousHash != currentHash) {
                    configChanged = true
                }

                if (configChanged) {
                    // An empty hash still triggers apply and sync, but no update time is recorded.
                    if (parsedConfig.configHash.isNotEmpty()) {
                        recordUpdateTime()
                    }
                    // Apply runs before syncTasks, so tasks are synced against the already applied
                    // config.
                    configApplier.apply(parsedConfig)
                    syncTasks()

                    val priorityList = measurementConfig.slotIndex.prioritySource
                    prefsProvider.prefs().edit().putString("sdkPriorityList", priorityList)?.commit()
                }
            }

            is ConfigResult.Failure -> {
                // On failure the previous runtime config stays in place, and nothing is applied or
                // synced.
                crashReporter.report(result.exception, "Unable to initialise config: $configSignature")
            }
        }
    }

    fun recordUpdateTime() {
        // This uses the system wall clock rather than the injected clock field.
        val currentTimeMillis = System.currentTimeMillis()
        sdkRuntime.environment.logger().record(currentTimeMillis, configType)
    }

    fun syncTasks() {
        // This reads the config stored by loadConfig, so it must not run before the config has
        // been set.
        val config = sdkRuntime.config.taskSchedulerConfig

        val tasks = config.tasks.map(taskMapper::map)
        taskScheduler.merge(tasks)

        // The trigger map is copied under its own lock, nested inside the store lock. Registration
        // therefore works on a snapshot rather than the live map.
        synchronized(triggerRegistry.store()) {
            val store = triggerRegistry.store()
            val triggers = synchronized(store.triggers) { store.triggers.values.toList() }
            triggerRegistry.register(triggers, true)
        }

        // Tasks are re-read and re-mapped through the registry's own environment and mapper before
        // their start and stop triggers are bound.
        val registeredTasks =
            triggerRegistry.environment.sdkRuntime().config.taskSchedulerConfig.tasks.map { task ->
                triggerRegistry.environment.mapper().map(task)
            }
        synchronized(triggerRegistry.store()) {
            for (task in registeredTasks) {
                triggerRegistry.bind(task.startTriggers)
                triggerRegistry.bind(task.stopTriggers)
            }
        }

        val delayConfig = triggerRegistry.environment.sdkRuntime().config.taskSchedulerConfig.delayConfig
        synchronized(triggerRegistry.store()) {
            // Each delay's trigger configs are turned into triggers and bound one delay at a time,
            // all within a single store lock.
            for (delay in delayConfig.delays) {
                val registry = triggerRegistry.environment.fetch().createTriggers(delay.triggerConfigs)
                triggerRegistry.bind(registry)
            }
        }
    }
}
