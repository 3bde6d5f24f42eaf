/*
 * Collects the dependencies for exit-reason tracking: the application, clock, event dispatcher,
 * session information, metrics repository, stored exit-reason timestamps and two enable switches.
 */
package com.dynatrace.agent.exitreason.di

import android.app.Application

import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.metrics.MetricsRepository
import com.dynatrace.agent.storage.preference.DataStoreExitReasonTimestampDataSource

/**
 * Only timeProvider and sessionInformationProvider are kept as readable properties; the other
 * arguments are constructor-only.
 */
internal class ExitReasonModule(
    application: Application,
    val timeProvider: TimeProvider,
    oneAgentEventDispatcher: OneAgentEventDispatcher,
    val sessionInformationProvider: SessionInformationProvider,
    metricsRepository: MetricsRepository,
    dataStoreExitReasonTimestampDataSource: DataStoreExitReasonTimestampDataSource,
    crashEventReporterEnabled: Boolean,
    exitReasonEventTrackerEnabled: Boolean,
)
