/*
 * Anvil adds this interface to the subscriber-scoped component so that callers can obtain the
 * NboDeclineConfirmationViewModelFactory binding from it.
 */
package sk.o2.mojeo2.nbo.decline.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface NboDeclineConfirmationDialogControllerComponent {
    val nboDeclineConfirmationViewModelFactory: NboDeclineConfirmationViewModelFactory
}
