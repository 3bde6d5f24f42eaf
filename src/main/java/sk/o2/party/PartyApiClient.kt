/*
 * Contract for a suspending call that fetches one ApiParty.
 */
package sk.o2.party

public interface PartyApiClient {
    public suspend fun fetch(): ApiParty
}
