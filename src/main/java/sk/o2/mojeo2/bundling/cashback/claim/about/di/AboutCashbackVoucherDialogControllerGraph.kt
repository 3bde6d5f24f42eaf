/*
 * Contributes an accessor to the subscriber-scoped dependency graph that hands out the
 * about-voucher view model factory.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface AboutCashbackVoucherDialogControllerGraph {
    public val aboutCashbackVoucherViewModelFactory: AboutCashbackVoucherViewModelFactory
}
