/*
 * A Metro graph contributed to SubscriberScope that exposes the consent self-care view model
 * factory.
 */
package sk.o2.mojeo2.dashboard.consent.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface ConsentSelfCareDialogControllerGraph {
    val consentSelfCareViewModelFactory: ConsentSelfCareViewModelFactory
}
