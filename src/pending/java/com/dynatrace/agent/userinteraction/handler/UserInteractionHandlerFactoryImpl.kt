/*
 * Supplies user interaction handlers by type and builds the touch handler lazily from the
 * constructor's dependencies on first request. Every call to the TOUCH provider returns the same
 * handler instance, so all callers share its stored touch and job.
 */
package com.dynatrace.agent.userinteraction.handler

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSourceImpl
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGeneratorImpl
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker

import kotlinx.coroutines.internal.ContextScope

internal class UserInteractionHandlerFactoryImpl(
    private val scope: ContextScope,
    private val logger: UserInteractionLogger,
    private val tracker: UserInteractionTracker,
    private val generator: TouchUserInteractionGeneratorImpl,
    private val configDataSource: ServerConfigurationDataSourceImpl,
) :
    UserInteractionHandlerFactory {

    /**
     * lazy uses the default synchronized mode, so concurrent first requests still create only one
     * handler.
     */
    private val handlerProvider = lazy {
        TouchUserInteractionHandler(
            scope,
            logger,
            tracker,
            generator,
            configDataSource,
        )
    }

    /**
     * Only TOUCH has an entry, so looking up any other type yields null.
     */
    val handlerProviders: Map<UserInteractionHandler.Type, () -> UserInteractionHandler> =
        mapOf(
            UserInteractionHandler.Type.TOUCH to { handlerProvider.value },
        )
}
