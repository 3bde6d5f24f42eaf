/*
 * Contributes an accessor to the subscriber-scoped graph so StbNeededViewModelFactory can be
 * obtained.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface StbNeededDialogControllerGraph {
    val stbNeededViewModelFactory: StbNeededViewModelFactory
}
