package sk.o2.facereco.documentcapture

import kotlinx.serialization.Serializable

/**
 * The side of the identity document being captured; the front comes first.
 */
@Serializable
enum class DocumentSide { FRONT, BACK }
