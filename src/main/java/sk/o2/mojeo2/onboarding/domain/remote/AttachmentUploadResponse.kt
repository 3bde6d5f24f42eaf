/*
 * Upload reply with File objects, not Attachment's plain strings, under one type.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class AttachmentUploadResponse(
    val files: List<File>,
    val type: String,
)
