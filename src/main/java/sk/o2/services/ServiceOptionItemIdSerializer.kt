/*
 * Specializes IdSerializer for ServiceOptionItemId, passing its constructor reference and type
 * name; instance is one shared copy.
 */
package sk.o2.services

import sk.o2.serialization.IdSerializer

class ServiceOptionItemIdSerializer : IdSerializer<ServiceOptionItemId>(::ServiceOptionItemId, "ServiceOptionItemId") {
    companion object {
        val instance = ServiceOptionItemIdSerializer()
    }
}
