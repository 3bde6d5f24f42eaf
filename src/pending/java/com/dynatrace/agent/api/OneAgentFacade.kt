/*
 * Implements ViewContextApi from a session information provider, a view context manager and an
 * event dispatcher; only the session information provider is kept as a property.
 */
package com.dynatrace.agent.api

import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.view.ViewContextManager

internal class OneAgentFacade(
    private val sessionInformationProvider: SessionInformationProvider,
    manager: ViewContextManager,
    dispatcher: OneAgentEventDispatcher,
) : ViewContextApi
