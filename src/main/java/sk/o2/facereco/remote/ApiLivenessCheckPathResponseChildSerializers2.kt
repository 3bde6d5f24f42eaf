// The list serializer class is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.facereco.remote


import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

import sk.o2.facereco.FaceRecoState

/**
 * Supplies a serializer for lists of FaceRecoState.LivenessCheckPathSegment, taken from that
 * type's companion; each invoke wraps it in a new ArrayListSerializer, so decoded lists are
 * ArrayList instances.
 */
internal class ApiLivenessCheckPathResponseChildSerializers2 : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.Companion.serializer())
}
