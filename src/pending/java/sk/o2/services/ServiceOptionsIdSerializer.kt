package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceOptionsIdSerializer(
    factory: (String) -> ServiceOptionsId,
    name: String,
) : IdSerializer<ServiceOptionsId>(factory, name) {
    companion object {
        /**
         * Using the constructor as factory means decoded values pass the non-empty check.
         */
        val instance = ServiceOptionsIdSerializer(::ServiceOptionsId, "ServiceOptionsId")
    }
}
