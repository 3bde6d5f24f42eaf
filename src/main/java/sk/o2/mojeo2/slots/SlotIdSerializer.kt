/*
 * Serializes SlotId with the shared IdSerializer under the name "SlotId", rebuilding instances
 * through the SlotId constructor.
 */
package sk.o2.mojeo2.slots

import sk.o2.serialization.IdSerializer

internal object SlotIdSerializer : IdSerializer<SlotId>(::SlotId, "SlotId")
