/*
 * Defines a Dagger subcomponent that yields a ConsentManagementViewModel for one
 * ConsentManagementController. Anvil merges ParentComponent into the AppScope component, which
 * then exposes the Factory. Callers must first take that factory and call create with the
 * controller, and only then read viewModel from the returned subcomponent.
 */
package sk.o2.mojeo2.other.consent.management.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.AppScope
import sk.o2.consent.ui.ConsentManagementViewModel
import sk.o2.mojeo2.other.consent.management.ConsentManagementController

@Subcomponent
public interface ConsentManagementControllerComponent {
    public val viewModel: ConsentManagementViewModel

    @ContributesTo(AppScope::class)
    public interface ParentComponent {
        public val consentManagementControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    public interface Factory {
        public fun
            /**
             * BindsInstance places this exact controller into the subcomponent graph, so anything
             * built there can be injected with it.
             */
            create(@BindsInstance c: ConsentManagementController): ConsentManagementControllerComponent
    }

    @dagger.Module
    @StabilityInferred(parameters = 0)
    public class Module
}
