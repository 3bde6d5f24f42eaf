/*
 * Default chat config: chat disabled (no flowId), 1000-character input, 80 MiB files, and PDF,
 * JPEG and PNG attachments.
 */
@file:JvmName("ChatConfigKeyKt")

package sk.o2.chat

internal val DEFAULT =
    ChatConfig(
        flowId = null,
        inputCharLimit = 1000,
        fileVolumeLimit = 80 * 1024 * 1024,
        supportedAttachmentMimeTypes =
            listOf(
                "application/pdf",
                "image/jpeg",
                "image/png",
            ),
    )
