/*
 * Decides whether the Wrapped item shows for one subscriber, from availability, tariff type and
 * bundling membership.
 */
package sk.o2.mojeo2.other

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff

internal class WrappedVisibleFunction(
    private val subscriber: LoadedSubscriber,
) : suspend (Boolean, Boolean) -> Boolean {
    /**
     * POSTPAID_TV never shows. POSTPAID_IND_CABLE shows only in an active bundling group; for
     * example, (true, false) gives false for that tariff.
     */
    override suspend operator fun invoke(isWrappedAvailable: Boolean, isActiveInBundlingGroup: Boolean): Boolean =
        isWrappedAvailable &&
            subscriber.tariff.type != Tariff.Type.POSTPAID_TV &&
            (isActiveInBundlingGroup || subscriber.tariff.type != Tariff.Type.POSTPAID_IND_CABLE)
}
