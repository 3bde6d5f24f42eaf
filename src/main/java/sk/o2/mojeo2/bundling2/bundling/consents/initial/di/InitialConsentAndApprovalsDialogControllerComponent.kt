/*
 * Exposes the view-model factory from the SubscriberScope dependency graph, which Anvil merges
 * this interface into.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface InitialConsentAndApprovalsDialogControllerComponent {
    val initialConsentAndApprovalsViewModelFactory: InitialConsentAndApprovalsViewModelFactory
}
