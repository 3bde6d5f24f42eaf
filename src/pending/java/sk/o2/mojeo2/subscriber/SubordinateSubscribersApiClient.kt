package sk.o2.mojeo2.subscriber

public interface SubordinateSubscribersApiClient {
    /**
     * Suspends while fetching; the list comes wrapped in XOptional.
     */
    public suspend fun fetchSubordinateSubscribers(): XOptional<List<SubordinateSubscriber>>
}
