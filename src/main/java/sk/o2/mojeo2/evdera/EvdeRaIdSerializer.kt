package sk.o2.mojeo2.evdera

import sk.o2.serialization.IdSerializer

/**
 * Custom serializer for [EvdeRaId], built from the EvdeRaId constructor with the name "EvdeRaId".
 */
internal object EvdeRaIdSerializer : IdSerializer<EvdeRaId>(::EvdeRaId, "EvdeRaId")
