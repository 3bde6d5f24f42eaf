package sk.o2.facereco.remote

import kotlinx.serialization.Serializable
import sk.o2.facereco.documentcapture.DocumentSide

@Serializable
data class ApiProcessDocumentResponse(
    val status: Status,
    // The side the server recognised on the image.
    val side: DocumentSide? = null,
    // Why the image was refused (NOK); only the first one is shown.
    val reasons: List<String>? = null,
    val nextStep: ApiNextStep? = null,
) {
    @Serializable
    enum class Status { OK, NOK }
}
