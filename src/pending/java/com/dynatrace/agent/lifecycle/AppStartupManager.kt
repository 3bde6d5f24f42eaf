/*
 * Accumulates timestamped app startup instants into one ordered sequence, classifies it as cold,
 * warm or hot by its first instant, and turns a finished sequence into one startup event.
 * Subclasses feed instants through addInstant and call the log helpers and trackStartupEvent at
 * phase boundaries. The instant list, the pending navigation event and the backgroundSeen flag are
 * mutable state shared with subclasses.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.events.enrichment.mergeExcept
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationEvent
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.android.agent.util.Utility

import org.json.JSONObject

import unnamed.CommonHelpers

internal abstract class AppStartupManager(
    val timeProvider: TimeProvider,
    logger: AppStartupLogger,
    val eventDispatcher: OneAgentStartupEventDispatcher,
    val sessionInformationProvider: SessionInformationProvider,
    val navigationTracker: NavigationTracker,
    val visibilityStatusProvider: () -> VisibilityStatus,
) {
    /**
     * Subclasses set this once the app is seen in the background; trackStartupEvent clears it, so
     * each recorded startup needs a fresh background observation.
     */
    var backgroundSeen = false

    /**
     * Navigation started by logStartupBegin for the current sequence; it is attached to the
     * dispatched event and dropped when the sequence is reset or abandoned.
     */
    var navigationEvent: NavigationEvent? = null

    /**
     * Instants of the startup in progress, in arrival order; the first element decides the startup
     * type.
     */
    val startupInstants = arrayListOf<AppStartupInstant>()

    abstract fun onStartupInstant(instantType: AppStartupInstantType)

    fun addInstant(instant: AppStartupInstant) {
        // A new instant must sit exactly one position after the last stored one in
        // AppStartupInstantType declaration order; otherwise the old sequence counts as broken, so
        // everything collected is discarded and the new instant starts a fresh sequence.
        if (startupInstants.isNotEmpty() && startupInstants.last().instantType.ordinal + 1 != instant.instantType.ordinal) {
            if (currentStartupType() != null) {
                Utility.log(
                    "dtxEventGeneration",
                    "App startup type ${currentStartupType()?.name} was not finished",
                )
            }
            startupInstants.clear()
            navigationEvent = null
        }
        startupInstants.add(instant)
    }

    fun logStartupPhase() {
        val startupType: AppStartupType = currentStartupType() ?: return
        val penultimateStartupInstant: AppStartupInstant =
            CommonHelpers.getFromEnd(2, startupInstants) as AppStartupInstant
        val lastInstant: AppStartupInstant = startupInstants.last()

        Utility.log(
            "dtxEventGeneration",
            "App startup type ${startupType.name} phase between ${penultimateStartupInstant.instantType.name} and " +
                    "${lastInstant.instantType.name}[${AppStartupLogger.formatTimestamp(penultimateStartupInstant.timestamp)}] -> " +
                    "[${AppStartupLogger.formatTimestamp(lastInstant.timestamp)}]",
        )
    }

    /**
     * Reads the first stored instant, so call it only once the list is non-empty, as first()
     * throws otherwise; a sequence starting with any other type yields null and is never reported.
     */
    fun currentStartupType(): AppStartupType? =
        when (startupInstants.first().instantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> AppStartupType.COLD
            AppStartupInstantType.ACTIVITY_CREATE_START -> AppStartupType.WARM
            AppStartupInstantType.ACTIVITY_START_START -> AppStartupType.HOT
            else -> null
        }

    fun logStartupBegin() {
        // Navigation starts before the type check, so it is set even when the sequence has no
        // recognised startup type.
        navigationEvent = navigationTracker.startNavigation(null, null, false)

        val startupType: AppStartupType = currentStartupType() ?: return
        val firstInstantTimestamp: Long = startupInstants.first().timestamp

        Utility.log(
            "dtxEventGeneration",
            "App startup type ${startupType.name} begin at ${AppStartupLogger.formatTimestamp(firstInstantTimestamp)}",
        )
    }

    fun trackStartupEvent() {
        // Cleared up front so every exit path, including the early returns below, needs a new
        // background observation before the next sequence is collected.
        backgroundSeen = false

        val sessionData = sessionInformationProvider.provide()
        // When events cannot be captured or the session is disabled, the collected instants and
        // navigation are discarded without dispatching anything.
        if (!sessionData.isGrailEventsCanBeCaptured) {
            Utility.log(
                "dtxLifecycle",
                "startup event cannot be tracked, isGrailEventsCanBeCaptured == false",
            )
            navigationEvent = null
            startupInstants.clear()
            return
        }

        if (!sessionData.isSessionEnabled) {
            Utility.log("dtxLifecycle", "startup event cannot be tracked, session is disabled")
            navigationEvent = null
            startupInstants.clear()
            return
        }

        val startupType: AppStartupType? = currentStartupType()

        startupType?.let {
            val firstInstantTimestamp: Long = startupInstants.first().timestamp
            val lastInstantTimestamp: Long = startupInstants.last().timestamp
            val duration: Long = lastInstantTimestamp - firstInstantTimestamp

            Utility.log(
                "dtxEventGeneration",
                "App startup type ${startupType.name} duration: $duration ms",
            )

            val startupInfo: JSONObject = JSONObject().apply {
                put("characteristics.has_app_start", true)
                put("app_start.type", startupType.errorTypeValue)
                // Each instant is stored as an offset from the first: instants at 1000, 1130 and
                // 1420 ms become 0, 130 and 420, and the duration is 420.
                startupInstants.forEach { instant ->
                    put(
                        "app_start.${instant.instantType.events}",
                        instant.timestamp - firstInstantTimestamp,
                    )
                }
                put("app_start.start_time", 0)
                put("app_start.end_time", duration)
                put("characteristics.has_visibility_change", true)
                put("visibility.state", "foreground")
            }

            val navigationInfo: JSONObject = navigationEvent?.let {
                it.isAppStart = true
                it.toJson()
            } ?: JSONObject()

            navigationEvent = null

            // Navigation fields are merged in with start_time and duration passed as exclusions;
            // the event is dispatched with the absolute first timestamp and the duration.
            startupInfo.mergeExcept(
                navigationInfo,
                listOf("start_time", "duration"),
            )

            eventDispatcher.dispatch(
                startupInfo,
                firstInstantTimestamp,
                duration,
                sessionData,
            )
        }

        // The list is emptied after every tracking attempt, so the next instant always begins a
        // new sequence.
        startupInstants.clear()
    }
}
