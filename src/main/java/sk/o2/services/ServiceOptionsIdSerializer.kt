/*
 * Specializes IdSerializer for ServiceOptionsId by passing its constructor reference and type
 * name.
 */
package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceOptionsIdSerializer : IdSerializer<ServiceOptionsId>(::ServiceOptionsId, "ServiceOptionsId") {
    companion object {
        val instance = ServiceOptionsIdSerializer()
    }
}
