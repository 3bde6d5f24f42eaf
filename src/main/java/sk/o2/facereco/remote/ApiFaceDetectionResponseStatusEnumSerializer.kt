// The enum serializer factories are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.facereco.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds an enum serializer whose arrays line up with Status.values() by index: the first constant
 * is written as FACE_CONFIRMED, the other three keep their own names, and no constant carries
 * annotations.
 */
internal fun `ApiFaceDetectionResponseStatusEnumSerializer`(): KSerializer<ApiFaceDetectionResponse.Status> =
    createMarkedEnumSerializer("sk.o2.facereco.remote.ApiFaceDetectionResponse.Status", ApiFaceDetectionResponse.Status.values(),
        arrayOf("FACE_CONFIRMED", null, null, null), arrayOf(null, null, null,
        null))
