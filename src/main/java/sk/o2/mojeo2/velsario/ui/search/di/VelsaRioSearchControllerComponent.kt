/*
 * Anvil adds this getter for VelsaRioSearchViewModelFactory to the component merging
 * SubscriberScope, where Dagger supplies its implementation.
 */
package sk.o2.mojeo2.velsario.ui.search.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Component for [VelsaRioSearchController].
 */
@ContributesTo(scope = SubscriberScope::class)
interface VelsaRioSearchControllerComponent {
    
    val velsaRioSearchViewModelFactory: VelsaRioSearchViewModelFactory
}
