/*
 * Defines the Dagger subcomponent for the unsupported-version screen. ParentComponent is merged
 * into AppScope and exposes the Factory. Its create call takes the UnsupportedVersionController
 * and returns a component whose viewModel property supplies the UnsupportedVersionViewModel.
 */
package sk.o2.mojeo2.unsupportedversion.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionController
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionViewModel

@Subcomponent
public interface UnsupportedVersionControllerComponent {
    public val viewModel: UnsupportedVersionViewModel

    @Subcomponent.Factory
    public interface Factory {
        public fun create(controller: UnsupportedVersionController): UnsupportedVersionControllerComponent
    }

    @ContributesTo(AppScope::class)
    public interface ParentComponent {
        public val unsupportedVersionComponentFactory: Factory
    }

    @dagger.Module
    public class Module
}
