/*
 * Maps Id wrapper types to and from a plain string. The wrapped value is written out, and the
 * factory rebuilds the wrapper on read.
 */
package sk.o2.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sk.o2.base.Id

public abstract class IdSerializer<T : Id>(
    private val factory: (String) -> T,
    name: String
) : KSerializer<T> {

    /**
     * Declared as a primitive STRING, so the id appears as a bare string rather than an object.
     */
    public override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    /**
     * Any checks on the raw string happen only inside factory.
     */
    public override fun deserialize(decoder: Decoder): T = factory(decoder.decodeString())

    public override fun serialize(encoder: Encoder, value: T): Unit = encoder.encodeString(value.value)
}
