/*
 * Gives the ServiceId constructor and the name "ServiceId" to the shared IdSerializer, which
 * ServiceId's annotation names as its serializer.
 */
package sk.o2.services

import sk.o2.serialization.IdSerializer

public object ServiceIdSerializer : IdSerializer<ServiceId>(::ServiceId, "ServiceId")
