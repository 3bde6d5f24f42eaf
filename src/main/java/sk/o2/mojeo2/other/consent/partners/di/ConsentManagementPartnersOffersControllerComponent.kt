/*
 * Defines a Dagger subcomponent that yields a ConsentManagementPartnersOffersViewModel for one
 * ConsentManagementPartnersOffersController. Anvil merges ParentComponent into the SubscriberScope
 * component, which therefore offers the Factory. A caller gets that factory and calls create with
 * the controller, then reads viewModel. Each create call builds a separate subcomponent around the
 * controller it was given.
 */
package sk.o2.mojeo2.other.consent.partners.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersController
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersViewModel

@Subcomponent
public interface ConsentManagementPartnersOffersControllerComponent {
    public val viewModel: ConsentManagementPartnersOffersViewModel

    @ContributesTo(SubscriberScope::class)
    public interface ParentComponent {
        public val consentManagementPartnersOffersControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    public interface Factory {
        public fun
            /**
             * BindsInstance puts the passed controller into this subcomponent's graph, so bindings
             * built there receive that same instance.
             */
            create(@BindsInstance c: ConsentManagementPartnersOffersController):
             ConsentManagementPartnersOffersControllerComponent
    }

    @dagger.Module
    @StabilityInferred(parameters = 0)
    public class Module
}
