/*
 * Wires a tracked-order deleter into the Metro app-scope dependency graph so that it can be found
 * as a push message processor. The single provider builds it from the tracked-order DAO and the
 * push message logger.
 */
package sk.o2.mojeo2.trackedorder.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDeleterPushProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.TrackedOrderStatusChangedMessage

/**
 * Adds the tracked-order deleter to the app-scope push processor set, keyed by
 * TrackedOrderStatusChangedMessage.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object TrackedOrderDeleterPushProcessorModule {
    /**
     * Asks for the concrete DAO and logger implementations rather than interfaces. It returns the
     * entry as a star-projected PushMessageProcessorEntry so that one set can hold entries for
     * different message types.
     */
    @Provides
    @IntoSet
    fun trackedOrderDeleterPushProcessor(
        trackedOrderDao: TrackedOrderDaoImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        TrackedOrderStatusChangedMessage::class,
        TrackedOrderDeleterPushProcessor(trackedOrderDao, logger),
    )
}
