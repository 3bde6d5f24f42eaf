/*
 * Declares how service details are stored: observing all of them as a stream, checking which ids
 * already exist, and replacing the stored details.
 */
package sk.o2.servicedetails

import kotlinx.coroutines.flow.Flow
import sk.o2.services.ServiceRemoteId

public interface ServiceDetailsDao {
    public fun observeAll(): Flow<List<ServiceDetails>>

    public fun findExistingIds(ids: List<ServiceRemoteId>): Set<ServiceRemoteId>

    public fun replaceDetails(details: List<ServiceDetails>)
}
