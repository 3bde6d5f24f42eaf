/*
 * Declares the user-level child graph of the app graph. It takes no arguments to create, and it
 * exposes the PartyApiClient and the customerGraphFactory contributed by CustomerGraph.
 */
package sk.o2.auth.di

import sk.o2.base.di.UserScope
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.GraphExtension
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.party.PartyApiClient

@GraphExtension(
  scope = UserScope::class,
)
interface UserGraph : Graph {
  override val name: ScopeName
    get() = ScopeName("UserScope")

  val partyApiClient: PartyApiClient

  @ContributesTo(AppScope::class)
  interface ParentGraph : Graph {
    fun createUserGraph(): UserGraph
  }
}
