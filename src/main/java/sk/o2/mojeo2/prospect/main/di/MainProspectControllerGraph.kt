/*
 * Exposes the main prospect view-model factory on graphs merged for ProspectScope.
 */
package sk.o2.mojeo2.prospect.main.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo(sk.o2.mojeo2.prospect.di.ProspectScope::class)
interface MainProspectControllerGraph {
  val mainProspectViewModelFactory: MainProspectViewModelFactory
}
