package sk.o2.services

import sk.o2.serialization.IdSerializer

/**
 * Binds IdSerializer to ServiceOptionItemId through its constructor and a descriptor name.
 */
class ServiceOptionItemIdSerializer(
    factory: (String) -> ServiceOptionItemId,
    name: String,
) : IdSerializer<ServiceOptionItemId>(factory, name) {
    companion object {
        val instance = ServiceOptionItemIdSerializer(::ServiceOptionItemId, "ServiceOptionItemId")
    }
}
