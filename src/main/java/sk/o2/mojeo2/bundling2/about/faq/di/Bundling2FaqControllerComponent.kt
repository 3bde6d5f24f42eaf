/*
 * Exposes the FAQ view-model factory to the subscriber-scoped graph through Anvil's contribution.
 */
package sk.o2.mojeo2.bundling2.about.faq.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface Bundling2FaqControllerComponent {
    val bundling2FaqViewModelFactory: Bundling2FaqViewModelFactory
}
