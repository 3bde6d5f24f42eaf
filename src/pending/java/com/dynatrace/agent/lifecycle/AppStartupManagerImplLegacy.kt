/*
 * Builds startup sequences from start callbacks alone: end instants are synthesized, timestamped
 * when the next phase's start arrives, and the startup is dispatched when the activity resume
 * starts. As in the other implementation, nothing is recorded until the app has been seen in the
 * background.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationTracker

internal class AppStartupManagerImplLegacy(
    timeProvider: TimeProvider,
    logger: AppStartupLogger,
    eventDispatcher: OneAgentStartupEventDispatcher,
    sessionInformationProvider: SessionInformationProvider,
    navigationTracker: NavigationTracker,
    visibilityStatusProvider: () -> VisibilityStatus,
) : AppStartupManager(timeProvider, logger, eventDispatcher, sessionInformationProvider, navigationTracker, visibilityStatusProvider) {

    override fun onStartupInstant(instantType: AppStartupInstantType) {
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            backgroundSeen = true
        }

        if (!backgroundSeen) return

        val currentTime: Long = timeProvider.currentTime()

        // Only APPLICATION_CREATE_START, ACTIVITY_CREATE_START, ACTIVITY_START_START and
        // ACTIVITY_RESUME_START are handled; all other types fall into the empty else branch.
        when (instantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> addInstant(
                AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, currentTime),
            )

            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                if (startupInstants.isNotEmpty() && startupInstants.last().instantType == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, currentTime))
                    logStartupPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, currentTime))
            }

            AppStartupInstantType.ACTIVITY_START_START -> {
                // For example, ACTIVITY_CREATE_START at 100 ms then ACTIVITY_START_START at 180 ms
                // stores ACTIVITY_CREATE_END and ACTIVITY_START_START both at 180; with an empty
                // list the activity start opens a hot sequence.
                if (startupInstants.isNotEmpty() && startupInstants.last().instantType == AppStartupInstantType.ACTIVITY_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, currentTime))
                    logStartupPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, currentTime))
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> {
                // The resume start is not stored itself; it only closes an activity-start phase
                // with a synthesized end and triggers tracking, and it does nothing after any
                // other instant.
                if (startupInstants.isNotEmpty() && startupInstants.last().instantType == AppStartupInstantType.ACTIVITY_START_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, currentTime))
                    logStartupPhase()
                    trackStartupEvent()
                }
            }

            else -> {}
        }.run {
            if (startupInstants.size == 1) {
                logStartupBegin()
            }
        }
    }
}
