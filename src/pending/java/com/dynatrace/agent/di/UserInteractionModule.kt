/*
 * Groups user interaction dependencies that CoreComponent builds.
 */
package com.dynatrace.agent.di

import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Only timeProvider and sessionInformationProvider become readable properties; the other
 * parameters are not stored.
 */
internal class UserInteractionModule(
    scope: CoroutineScope,
    val timeProvider: TimeProvider,
    eventDispatcher: OneAgentEventDispatcher,
    val sessionInformationProvider: SessionInformationProvider,
    serverConfigurationDataSource: com.dynatrace.agent.storage.preference.ServerConfigurationDataSourceImpl,
)
