/*
 * Declares streams of service details keyed by remote id and of service options keyed by options
 * id.
 */
package sk.o2.servicedetails

import kotlinx.coroutines.flow.Flow
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceRemoteId

interface ServiceDetailsRepository {
    fun observeServiceDetails(): Flow<Map<ServiceRemoteId, ServiceDetails>>
    fun observeServiceOptions(): Flow<Map<ServiceOptionsId, ServiceOptions>>
}
