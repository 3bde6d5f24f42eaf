package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceRemoteIdSerializer(
    factory: (String) -> ServiceRemoteId,
    name: String,
) : IdSerializer<ServiceRemoteId>(factory, name) {
    companion object {
        /**
         * Using the constructor as factory means decoded ids keep the non-empty rule.
         */
        val instance = ServiceRemoteIdSerializer(::ServiceRemoteId, "ServiceRemoteId")
    }
}
