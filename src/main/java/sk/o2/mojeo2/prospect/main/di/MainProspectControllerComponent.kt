/*
 * Lets code holding the prospect-scoped component read the main prospect view model factory
 * directly, because Anvil merges this interface into that component.
 */
package sk.o2.mojeo2.prospect.main.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(scope = ProspectScope::class)
interface MainProspectControllerComponent {
    val mainProspectViewModelFactory: MainProspectViewModelFactory
}
