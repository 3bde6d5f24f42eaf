/*
 * Exposes DocsViewModelFactory from the SubscriberScope component, into which Anvil merges this
 * interface.
 */
package sk.o2.mojeo2.documents.ui.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DocsControllerComponent {
    val docsViewModelFactory: DocsViewModelFactory
}
