/*
 * Declares a Dagger subcomponent for the gift-forwarding success dialog. Through ParentComponent,
 * Anvil exposes its Factory on the SubscriberScope graph. Callers pass the controller and Msisdn
 * to create, then read viewModel from the result.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessDialogController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessViewModel
import sk.o2.msisdn.Msisdn

@Subcomponent(
    modules = [
        GiftForwardingSuccessDialogControllerComponent.Module::class,
    ],
)
interface GiftForwardingSuccessDialogControllerComponent {

    val viewModel: GiftForwardingSuccessViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Unlike the error dialog's factory, create takes no error type, so only the controller
         * and Msisdn are bound for the view model.
         */
        fun create(
            @BindsInstance controller: GiftForwardingSuccessDialogController,
            @BindsInstance msisdn: Msisdn,
        ): GiftForwardingSuccessDialogControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val giftForwardingSuccessDialogControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module
}
