/*
 * Registers one entry in the app-scope set of push message processors through Metro dependency
 * injection. The entry pairs a message class with a processor built from the DAO and logger
 * implementations that the graph supplies.
 */
package sk.o2.mojeo2.velsario.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.velsario.VelsaRioDaoImpl
import sk.o2.mojeo2.velsario.VelsaRioRefreshPushMessageProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.VelsaRioActivatedMessage

/**
 * Adds the device-insurance activation processor to the app-scope push processor set, keyed by
 * VelsaRioActivatedMessage.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object VelsaRioRefreshPushProcessorModule {
    /**
     * The star-projected return type lets this entry join one set with processors for other
     * message classes. The router can then match an incoming message to its processor by the class
     * given first.
     */
    @Provides
    @IntoSet
    fun velsaRioRefreshPushMessageProcessor(
        dao: VelsaRioDaoImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        VelsaRioActivatedMessage::class,
        VelsaRioRefreshPushMessageProcessor(dao, logger),
    )
}
