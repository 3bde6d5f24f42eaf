/*
 * Contributes a PartyApiClient accessor to the graph scoped by UserScope.
 */
package sk.o2.party

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
public interface PartyApiClientGraph {
    public val partyApiClient: PartyApiClient
}
