/*
 * Serializer for NboAnswerId, built from its constructor and the name "NboAnswerId".
 */
package sk.o2.nbo

import sk.o2.serialization.IdSerializer

public object NboAnswerIdSerializer : IdSerializer<NboAnswerId>(::NboAnswerId, "NboAnswerId")
