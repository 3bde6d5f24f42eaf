/*
 * Adds the consent view-model factory to the app-scope graph, where ConsentDialogController reads
 * it.
 */
package sk.o2.mojeo2.intro.consent.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface ConsentDialogControllerGraph {
    val consentViewModelFactory: ConsentViewModelFactory
}
