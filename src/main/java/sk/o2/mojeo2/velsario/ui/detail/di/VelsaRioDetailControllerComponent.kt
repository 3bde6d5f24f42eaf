/*
 * Anvil adds this getter for VelsaRioDetailViewModelFactory to the component merging
 * SubscriberScope, where Dagger supplies its implementation.
 */
package sk.o2.mojeo2.velsario.ui.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Component for [VelsaRioDetailController].
 */
@ContributesTo(scope = SubscriberScope::class)
interface VelsaRioDetailControllerComponent {
    
    val velsaRioDetailViewModelFactory: VelsaRioDetailViewModelFactory
}
