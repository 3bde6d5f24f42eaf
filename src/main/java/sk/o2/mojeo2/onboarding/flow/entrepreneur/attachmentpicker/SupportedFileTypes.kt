package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

/**
 * The MIME types an entrepreneur attachment may have (documents as PDF, photos as JPEG or PNG).
 * Written from its callers: the attachment handler rejects other types before uploading, and the
 * file picker offers only these.
 */
val supportedMimeTypes: List<String> = listOf("application/pdf", "image/jpeg", "image/png")

val supportedFileTypes: Array<String>
    get() = supportedMimeTypes.toTypedArray()
