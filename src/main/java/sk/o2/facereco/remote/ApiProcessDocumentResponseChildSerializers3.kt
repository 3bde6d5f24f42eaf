// The list and string serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Supplies a serializer for lists of strings; every invoke builds a new ArrayListSerializer around
 * the single StringSerializer object, so decoded lists are returned as ArrayList instances of
 * String.
 */
internal class ApiProcessDocumentResponseChildSerializers3 : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ArrayListSerializer(StringSerializer)
}
