package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem

// ktlint-enable filename

/**
 * The tile of a subscriber whose kid SIMs still wait for their initial setup (as the complex
 * reports it): the shown tile as it is, else one not fetching and with no Smart-ID action pending.
 */
internal fun mapPendingDraraTecSetup(hasPendingSetup: Boolean, current: PendingDraraTecSetupItem?): Item? =
    (current ?: PendingDraraTecSetupItem(false, null)).takeIf { hasPendingSetup }
