package sk.o2.services.remote

import sk.o2.mutation.MutationId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceActionSource
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceToSet

/**
 * Every call suspends. The test calls return the services an action would affect; the writes send
 * the mutation id as the request id, so the backend's push can be matched to the change.
 */
interface ServiceApiClient {
    suspend fun setServices(mutationId: MutationId, serviceRemoteId: ServiceRemoteId, params: List<ServiceParam>)
    suspend fun getService(serviceRemoteId: ServiceRemoteId): ServiceActionTestResponse
    suspend fun performServiceAction(mutationId: MutationId, serviceRemoteId: ServiceRemoteId, action: ServiceAction)
    suspend fun getServiceOptions(serviceRemoteId: ServiceRemoteId, instanceId: Long?): ServiceActionTestResponse
    suspend fun updateServiceOptions(mutationId: MutationId, serviceRemoteId: ServiceRemoteId, instanceId: Long, params: List<ServiceParam>)
    suspend fun changeServiceOption(mutationId: MutationId, serviceRemoteId: ServiceRemoteId, instanceId: Long)
    suspend fun updateServiceOption(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        instanceId: Long,
        optionsId: ServiceOptionsId,
        optionItemId: ServiceOptionItemId,
    )
    suspend fun getServiceRetentionOffer(serviceId: ServiceRemoteId, dateTimeMillis: Long, changeFee: Double?): ServiceRetentionResponse
    suspend fun directActivateService(productId: ServiceRemoteId, mutationId: MutationId?)
    suspend fun setMultipleServices(mutationId: MutationId, source: ServiceActionSource, servicesToActivate: List<ServiceToSet>)
}
