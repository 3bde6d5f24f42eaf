/*
 * Contract for reading and refreshing the business contact and for timing its last refresh.
 */
package sk.o2.mojeo2.businesscontact.data

import kotlinx.coroutines.flow.Flow

public interface BusinessContactRepository {
    public fun businessContact(): Flow<BusinessContact?>
    public suspend fun sync()
    public fun lastSyncTimestamp(): Long
}
