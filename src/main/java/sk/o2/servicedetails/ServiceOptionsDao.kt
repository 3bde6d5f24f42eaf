/*
 * Contract for rewriting all stored service options and observing them.
 */
package sk.o2.servicedetails

import kotlinx.coroutines.flow.Flow

interface ServiceOptionsDao {
    fun replaceAll(serviceOptions: List<ServiceOptions>)

    fun observeServiceOptions(): Flow<List<ServiceOptions>>
}
