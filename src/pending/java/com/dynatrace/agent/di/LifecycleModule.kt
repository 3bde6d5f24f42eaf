/*
 * Groups lifecycle dependencies that CoreComponent builds and then hands to the app startup
 * managers through provider lambdas.
 */
package com.dynatrace.agent.di

import android.app.Application
import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.lifecycle.VisibilityManagerImpl
import com.dynatrace.agent.lifecycle.callback.CurrentViewTracker

/**
 * Only the three val parameters become readable properties; the others are plain constructor
 * parameters and are not stored.
 */
internal class LifecycleModule(
    val timeProvider: TimeProvider,
    application: Application,
    startupEventDispatcher: OneAgentStartupEventDispatcher,
    val sessionInformationProvider: SessionInformationProvider,
    navigationTracker: com.dynatrace.agent.view.NavigationTracker,
    currentViewTracker: CurrentViewTracker,
    val visibilityManager: VisibilityManagerImpl,
)
