/*
 * Serializable chat settings; chat counts as enabled only when a flowId is set.
 */
package sk.o2.chat

import kotlinx.serialization.Serializable

@Serializable
public data class ChatConfig(
    public val flowId: String?,
    public val inputCharLimit: Int,
    public val fileVolumeLimit: Long,
    public val supportedAttachmentMimeTypes: List<String>,
) {
    public val isEnabled: Boolean = flowId != null
}
