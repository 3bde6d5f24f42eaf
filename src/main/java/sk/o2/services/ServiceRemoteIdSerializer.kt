/*
 * Gives ServiceRemoteId an IdSerializer built from its constructor reference and type name.
 */
package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceRemoteIdSerializer : IdSerializer<ServiceRemoteId>(::ServiceRemoteId, "ServiceRemoteId") {
    companion object {
        val instance = ServiceRemoteIdSerializer()
    }
}
