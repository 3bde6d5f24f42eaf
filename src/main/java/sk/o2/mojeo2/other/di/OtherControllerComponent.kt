/*
 * Lets the SubscriberScope component, through Anvil merging, expose OtherViewModelFactory.
 */
package sk.o2.mojeo2.other.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface OtherControllerComponent {
    val otherViewModelFactory: OtherViewModelFactory
}
