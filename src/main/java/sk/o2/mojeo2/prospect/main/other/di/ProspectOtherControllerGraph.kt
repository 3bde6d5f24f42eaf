/*
 * Exposes ProspectOtherViewModelFactory on AppScope; ProspectOtherController resolves this graph
 * as its parent.
 */
package sk.o2.mojeo2.prospect.main.other.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface ProspectOtherControllerGraph {
  val prospectOtherViewModelFactory: ProspectOtherViewModelFactory
}
