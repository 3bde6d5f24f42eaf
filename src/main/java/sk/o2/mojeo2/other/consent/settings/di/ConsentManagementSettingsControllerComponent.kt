/*
 * Lets the SubscriberScope component, through Anvil's ContributesTo merge, expose the
 * ConsentManagementSettingsViewModelFactory held in its graph.
 */
package sk.o2.mojeo2.other.consent.settings.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ConsentManagementSettingsControllerComponent {
    val consentManagementSettingsViewModelFactory: ConsentManagementSettingsViewModelFactory
}
