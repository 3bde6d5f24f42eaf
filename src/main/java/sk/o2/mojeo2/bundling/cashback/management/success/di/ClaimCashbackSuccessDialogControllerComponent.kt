/*
 * Contributes to the SubscriberScope graph an accessor through which the success dialog obtains
 * its injected view model factory.
 */
package sk.o2.mojeo2.bundling.cashback.management.success.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(
   scope = SubscriberScope::class
)
interface ClaimCashbackSuccessDialogControllerComponent {
   val claimCashbackSuccessViewModelFactory: ClaimCashbackSuccessViewModelFactory
}
