/*
 * Turns start and end callbacks for application creation and activity create, start and resume
 * into startup instants, dispatching the event when the activity resume ends. Instants are
 * recorded only after the app has been seen in the background since the last tracked startup.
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

internal class AppStartupManagerImpl(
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

        // Until the app has been seen in the background every callback is ignored; the flag stays
        // set until trackStartupEvent clears it.
        if (!backgroundSeen) return

        // One timestamp is taken per callback and shared by every instant it records.
        val currentTime: Long = timeProvider.currentTime()

        when (instantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> addInstant(
                AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, currentTime),
            )

            AppStartupInstantType.APPLICATION_CREATE_END -> {
                // do nothing - APPLICATION_CREATE_END is already added when ACTIVITY_CREATE_START is received
            }

            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                // A cold start still waiting on its application-create end gets one synthesized at
                // this activity's start time, so the stored sequence stays contiguous for
                // addInstant; without a prior APPLICATION_CREATE_START the activity start opens a
                // warm sequence.
                if (startupInstants.isNotEmpty() && startupInstants.last().instantType == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, currentTime))
                    logStartupPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, currentTime))
            }

            AppStartupInstantType.ACTIVITY_CREATE_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, currentTime))
                logStartupPhase()
            }

            AppStartupInstantType.ACTIVITY_START_START -> addInstant(
                AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, currentTime),
            )

            AppStartupInstantType.ACTIVITY_START_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, currentTime))
                logStartupPhase()
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> addInstant(
                AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_START, currentTime),
            )

            AppStartupInstantType.ACTIVITY_RESUME_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_END, currentTime))
                logStartupPhase()
                // The resume end closes the sequence: the final phase is logged, then the event is
                // built and the list cleared.
                trackStartupEvent()
            }
        }.run {
            if (startupInstants.size == 1) {
                logStartupBegin()
            }
        }
    }
}
