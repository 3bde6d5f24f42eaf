package sk.o2.services

import sk.o2.serialization.IdSerializer

/**
 * Shared serializer for ServiceTermId values.
 */
class ServiceTermIdSerializer(factory: (String) -> ServiceTermId, name: String) : IdSerializer<ServiceTermId>(factory, name) {
    companion object {
        /**
         * Exposed to Java as a plain static field, without a getter.
         */
        @JvmField
        val instance = ServiceTermIdSerializer(::ServiceTermId, "ServiceTermId")
    }
}
