/*
 * Exposes Bundling2ViewModelFactory from the SubscriberScope component so a controller can fetch
 * it.
 */
package sk.o2.mojeo2.bundling2.bundling.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface Bundling2ControllerComponent {

    val bundling2ViewModelFactory: Bundling2ViewModelFactory
}
