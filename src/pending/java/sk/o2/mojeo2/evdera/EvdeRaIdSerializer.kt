package sk.o2.mojeo2.evdera

import sk.o2.serialization.IdSerializer

/**
 * Custom serializer for [EvdeRaId].
 */
internal class EvdeRaIdSerializer(factory: (String) -> EvdeRaId, id: String) : IdSerializer<EvdeRaId>(factory, id) {
    companion object {
        /**
         * One shared instance, built from the EvdeRaId constructor with the name "EvdeRaId".
         */
        val serializer = EvdeRaIdSerializer(::EvdeRaId, "EvdeRaId")
    }
}
