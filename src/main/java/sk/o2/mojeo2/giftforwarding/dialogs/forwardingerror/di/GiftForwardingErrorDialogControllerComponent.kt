/*
 * Declares a Dagger subcomponent for the gift-forwarding error dialog. Anvil adds ParentComponent
 * to the SubscriberScope graph, and that graph exposes Factory. A caller takes the factory, passes
 * the controller, error type and Msisdn to create, then reads viewModel from the returned
 * component.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorDialogController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorType
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorViewModel
import sk.o2.msisdn.Msisdn

@Subcomponent(
    modules = [
        GiftForwardingErrorDialogControllerComponent.Module::class,
    ],
)
interface GiftForwardingErrorDialogControllerComponent {

    val viewModel: GiftForwardingErrorViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: GiftForwardingErrorDialogController,
            @BindsInstance errorType: GiftForwardingErrorType,
            @BindsInstance msisdn: Msisdn,
        ): GiftForwardingErrorDialogControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val giftForwardingErrorDialogControllerComponentFactory: Factory
    }

    /**
     * The module is empty, so it adds no bindings of its own to the subcomponent.
     */
    @dagger.Module
    class Module
}
