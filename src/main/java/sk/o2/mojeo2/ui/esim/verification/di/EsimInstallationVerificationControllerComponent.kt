/*
 * Lets code holding the SubscriberScope graph read EsimInstallationVerificationViewModelFactory;
 * Anvil merges this accessor interface into that scope's component.
 */
package sk.o2.mojeo2.ui.esim.verification.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface EsimInstallationVerificationControllerComponent {
    public val esimInstallationVerificationViewModelFactory: EsimInstallationVerificationViewModelFactory
}
