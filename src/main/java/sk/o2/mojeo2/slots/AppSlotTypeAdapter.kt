/*
 * Converts AppSlot.Type to and from one integer, with deserialize and serialize holding mirrored
 * code tables that must stay in step.
 */
package sk.o2.mojeo2.slots

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sk.o2.mojeo2.slots.AppSlot.Type

// Slot types are stored as fixed integer codes.
object AppSlotTypeAdapter : KSerializer<Type> {
    override val descriptor =
        PrimitiveSerialDescriptor("AppSlot.Type", PrimitiveKind.INT)

    /**
     * Any integer outside 0..7 fails through error with IllegalStateException, for example reading
     * 8 throws "Unknown type '8'".
     */
    override fun deserialize(decoder: Decoder) = when (val type = decoder.decodeInt()) {
        0 -> Type.Standard
        1 -> Type.Premium.Regular
        2 -> Type.Premium.Unlimited
        3 -> Type.Bonus.Regular.Standard
        4 -> Type.Bonus.Unlimited
        5 -> Type.Campaign.Regular
        6 -> Type.Campaign.Unlimited
        // Bonus.Regular.Premium takes 7 while its sibling Bonus.Regular.Standard takes 3; existing
        // codes must not be renumbered or stored values decode as the wrong type.
        7 -> Type.Bonus.Regular.Premium
        else -> error("Unknown type '$type'")
    }

    override fun serialize(encoder: Encoder, value: Type) {
        encoder.encodeInt(
            when (value) {
                Type.Standard -> 0
                Type.Premium.Regular -> 1
                Type.Premium.Unlimited -> 2
                Type.Bonus.Regular.Standard -> 3
                Type.Bonus.Unlimited -> 4
                Type.Campaign.Regular -> 5
                Type.Campaign.Unlimited -> 6
                Type.Bonus.Regular.Premium -> 7
            }
        )
    }
}
