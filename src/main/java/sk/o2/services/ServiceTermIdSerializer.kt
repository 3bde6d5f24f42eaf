/*
 * Serializes ServiceTermId through IdSerializer, passing its constructor and the name
 * "ServiceTermId"; Java callers get one shared instance as a static field.
 */
package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceTermIdSerializer : IdSerializer<ServiceTermId>(::ServiceTermId, "ServiceTermId") {
    companion object {
        @JvmField
        val instance = ServiceTermIdSerializer()
    }
}
