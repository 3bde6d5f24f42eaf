// The enum serializer factories are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.facereco.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Builds a serializer for ApiStatus.Result over all its constants in declaration order, named by
 * the fully qualified enum name.
 */
internal fun `ApiStatusResultEnumSerializer`(): KSerializer<ApiStatus.Result> =
    createSimpleEnumSerializer("sk.o2.facereco.remote.ApiStatus.Result", ApiStatus.Result.values())
