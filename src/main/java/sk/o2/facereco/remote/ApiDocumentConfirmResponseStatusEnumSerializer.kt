// The enum serializer factories are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.facereco.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Builds a serializer for ApiDocumentConfirmResponse.Status over all its constants in declaration
 * order, using the fully qualified enum name as the descriptor name; each constant is encoded by
 * its name.
 */
internal fun `ApiDocumentConfirmResponseStatusEnumSerializer`(): KSerializer<ApiDocumentConfirmResponse.Status> =
    createSimpleEnumSerializer("sk.o2.facereco.remote.ApiDocumentConfirmResponse.Status", ApiDocumentConfirmResponse.Status.values()
    )
