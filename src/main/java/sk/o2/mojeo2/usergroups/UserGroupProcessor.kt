package sk.o2.mojeo2.usergroups

/**
 * Interface for processing a fin doc (evdeRa) of a specific type.
 * Implementations of this interface are responsible for updating the local data (e.g., local cache)
 * based on the provided evdeRa data.
 */
internal interface UserGroupProcessor {
    /**
     * Processes the given fin doc.
     *
     * @param evdeRa The fin doc of type [ApiUserGroup] to process.
     *               An implementation should only process finDocs of the type it supports, as indicated by [getGroupType].
     * @return A [Result] indicating the outcome of the processing.
     */
    suspend fun processUserGroup(evdeRa: ApiUserGroup): Result<Unit>

    /**
     * Returns the type of fin doc this processor is designed to handle.
     *
     * @return A string representing the evdeRa type.
     */
    fun getGroupType(): String
}
