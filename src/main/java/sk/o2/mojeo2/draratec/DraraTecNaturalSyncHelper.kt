package sk.o2.mojeo2.draratec

import dev.zacsweers.metro.Inject
import sk.o2.subscriber.SubscriberDao
import sk.o2.sync.NaturalSyncHelper

/**
 * Pairs the shared sync helper with subscriber access for kid SIM syncing.
 */
@Inject
class DraraTecNaturalSyncHelper(
    val naturalSyncHelper : NaturalSyncHelper,
    val subscriberDao: SubscriberDao,
)
