package sk.o2.mojeo2.subscriber

public interface SubordinateSubscribersApiClient {
    /**
     * Suspends while fetching; null when the response has no subscribers object.
     */
    public suspend fun fetchSubordinateSubscribers(): List<ApiSubordinateSubscriber>?
}
