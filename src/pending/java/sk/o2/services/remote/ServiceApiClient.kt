package sk.o2.services.remote

import sk.o2.mutation.MutationId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceActionSource
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceRemoteId

/**
 * Every call suspends; most mutating calls return the affected services as a
 * ServiceActionTestResponse.
 */
internal interface ServiceApiClient {
    suspend fun getServiceOptions(serviceRemoteId: ServiceRemoteId, since: Long?): ServiceOptionsResponse
    suspend fun getService(serviceRemoteId: ServiceRemoteId): ServiceResponse
    suspend fun performServiceAction(mutationId: MutationId?, serviceRemoteId: ServiceRemoteId, action: ServiceAction): ServiceActionTestResponse
    /**
     * services defaults to null, so callers may omit the list; unlike most calls here, mutationId
     * is required.
     */
    suspend fun setServices(mutationId: MutationId, serviceRemoteId: ServiceRemoteId, services: List<ServiceAction>? = null): ServiceActionTestResponse
    suspend fun setServicePrice(serviceRemoteId: ServiceRemoteId, liveConfigVersion: Long, price: Double?): ServiceActionTestResponse
    suspend fun changeServiceOption(
        mutationId: MutationId?,
        serviceRemoteId: ServiceRemoteId,
        verificationCode: Long,
    ): ServiceActionTestResponse
    suspend fun activateServiceActions(mutationId: MutationId?, source: ServiceActionSource, actions: List<ServiceAction>): ServiceActionTestResponse
    suspend fun testService(serviceRemoteId: ServiceRemoteId, mutationId: MutationId): ServiceActionTestResponse
    /**
     * Unlike the other mutating calls, updateServiceOptions and updateServiceOption return no
     * affected services.
     */
    suspend fun updateServiceOptions(mutationId: MutationId?, serviceRemoteId: ServiceRemoteId, verificationCode: Long, options: List<ServiceOptionItemId>): Unit
    suspend fun updateServiceOption(mutationId: MutationId?, serviceRemoteId: ServiceRemoteId, verificationCode: Long, serviceOptionRemoteId: ServiceOptionsId, serviceOptionItem: ServiceOptionItemId)
}
