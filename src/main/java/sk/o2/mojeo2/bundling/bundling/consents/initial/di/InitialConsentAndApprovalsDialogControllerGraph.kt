/*
 * Exposes the initial consent view model factory from the subscriber-scoped Metro graph so the
 * dialog controller can obtain it.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InitialConsentAndApprovalsDialogControllerGraph {

    val initialConsentAndApprovalsViewModelFactory: InitialConsentAndApprovalsViewModelFactory
}
