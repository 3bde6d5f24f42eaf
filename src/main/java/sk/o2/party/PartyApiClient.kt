package sk.o2.party

public interface PartyApiClient {
    /**
     * This is a suspending call, and the Any return type leaves callers to check what the result
     * is.
     */
    public suspend fun fetch(): Any
}
