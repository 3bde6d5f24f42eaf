/*
 * Converts ServiceType to and from a single integer code, so serialized data holds a bare number
 * rather than a class name. The two when tables must stay exact inverses: for example,
 * Data.RoamingZ2 is written as 10 and 10 is read back as Data.RoamingZ2.
 */
package sk.o2.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sk.o2.services.ServiceType.Call
import sk.o2.services.ServiceType.Data
import sk.o2.services.ServiceType.Other
import sk.o2.services.ServiceType.Sms
import sk.o2.services.ServiceType.XmsVoice

internal object ServiceTypeAdapter : KSerializer<ServiceType> {
    /**
     * The INT primitive kind tells formats to expect one plain number.
     */
    private val DESCRIPTOR: SerialDescriptor = PrimitiveSerialDescriptor("ServiceType", PrimitiveKind.INT)

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun deserialize(decoder: Decoder): ServiceType {
        // A code outside 0 to 10, such as 11, makes error throw IllegalStateException.
        return when (val type = decoder.decodeInt()) {
            0 -> Other
            1 -> Data.PrepOrPost
            2 -> Data.Unlimited
            3 -> Data.Roaming
            4 -> Data.RoamingPrepOrPost
            5 -> Data.OnlyUsed
            6 -> Data.App
            7 -> Call
            8 -> Sms
            9 -> XmsVoice
            10 -> Data.RoamingZ2
            else -> error("Unknown type '$type'")
        }
    }

    override fun serialize(encoder: Encoder, value: ServiceType) {
        // This when has no else branch, so a new ServiceType subtype will not compile until it
        // gets a code here. Codes are not grouped by kind: data kinds take 1 to 6 and 10.
        val type = when (value) {
            Other -> 0
            Data.PrepOrPost -> 1
            Data.Unlimited -> 2
            Data.Roaming -> 3
            Data.RoamingPrepOrPost -> 4
            Data.OnlyUsed -> 5
            Data.App -> 6
            Call -> 7
            Sms -> 8
            XmsVoice -> 9
            Data.RoamingZ2 -> 10
        }
        encoder.encodeInt(type)
    }
}
