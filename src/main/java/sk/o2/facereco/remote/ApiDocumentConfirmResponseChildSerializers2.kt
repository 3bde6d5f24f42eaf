// The list serializer class is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

/**
 * Supplies a serializer for lists of ApiDocumentConfirmResponse.Validation; each invoke wraps that
 * type's serializer in a new ArrayListSerializer, so decoded lists come back as ArrayList
 * instances.
 */
internal class ApiDocumentConfirmResponseChildSerializers2 : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ArrayListSerializer(ApiDocumentConfirmResponse.Validation.serializer())
}
