/*
 * Anvil adds this getter for VelsaRioInfoViewModelFactory to the component merging
 * SubscriberScope, where Dagger supplies its implementation.
 */
package sk.o2.mojeo2.velsario.ui.info.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Component for [VelsaRioInfoController].
 */
@ContributesTo(scope = SubscriberScope::class)
interface VelsaRioInfoControllerComponent {
    
    val velsaRioInfoViewModelFactory: VelsaRioInfoViewModelFactory
}
