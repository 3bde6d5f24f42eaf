/*
 * Defines a Dagger subcomponent that yields a ConsentManagementOffersViewModel for one
 * ConsentManagementOffersController. ParentComponent is merged into the SubscriberScope component
 * rather than AppScope, so this factory lives in that graph. The calls run in order: get the
 * factory from the parent, call create with the controller, then read viewModel.
 */
package sk.o2.mojeo2.other.consent.mo2.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersController
import sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersViewModel

@Subcomponent
public interface ConsentManagementOffersControllerComponent {
    public val viewModel: ConsentManagementOffersViewModel

    @ContributesTo(SubscriberScope::class)
    public interface ParentComponent {
        public val consentManagementOffersControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    public interface Factory {
        public fun
            /**
             * BindsInstance binds the passed controller inside this subcomponent, so each create
             * call gets a graph tied to that one controller.
             */
            create(@BindsInstance c: ConsentManagementOffersController): ConsentManagementOffersControllerComponent
    }

    @dagger.Module
    @StabilityInferred(parameters = 0)
    public class Module
}
