/*
 * Exposes the consent view model factory from the AppScope component that Anvil merges.
 */
package sk.o2.mojeo2.intro.consent.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface ConsentDialogControllerComponent {
    val consentViewModelFactory: ConsentViewModelFactory
}
