/*
 * Exposes the cashback dialog's view-model factory from the subscriber-scoped graph so its
 * controller can obtain it.
 */
package sk.o2.mojeo2.bundling.about.cashback.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingAboutCashbackDialogControllerGraph {

    val bundlingAboutCashbackViewModelFactory: BundlingAboutCashbackViewModelFactory
}
