/*
 * Anvil adds this interface to the subscriber-scoped component so that callers can obtain the
 * NboConfirmActivationViewModelFactory binding from it.
 */
package sk.o2.mojeo2.nbo.confirmactivation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface NboConfirmActivationDialogControllerComponent {
    val nboConfirmActivationViewModelFactory: NboConfirmActivationViewModelFactory
}
