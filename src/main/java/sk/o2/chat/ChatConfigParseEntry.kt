/*
 * Turns the raw remote config map into a ChatConfig and returns it as JSON under ChatConfigKey,
 * which ChatConfigKey.parseValue later decodes. Each field falls back to its DEFAULT value when
 * its entry is missing or unusable.
 */
package sk.o2.chat

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import kotlinx.serialization.json.Json

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getIntValue
import sk.o2.config.getLongValue
import sk.o2.device.DeviceMetadataProvider
import sk.o2.serialization.defaultJson

@ContributesIntoSet(AppScope::class)
@Inject
public class ChatConfigParseEntry(
    private val deviceMetadataProvider: DeviceMetadataProvider,
) : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue {
        val nativeChatEnabledVersion = config.getLongValue("API.chat.mo2.isNativeChatEnabledVersion")
        val flowId =
            if (nativeChatEnabledVersion == null || deviceMetadataProvider.getAppVersionCode() < nativeChatEnabledVersion) {
                DEFAULT.flowId
            } else {
                config["API.chat.mo2.flowId"] as? String
            }

        val inputCharLimit =
            config.getIntValue("API.chat.mo2.inputCharLimit") ?: DEFAULT.inputCharLimit
        val fileVolumeLimit =
            config.getLongValue("API.chat.mo2.fileVolumeLimit") ?: DEFAULT.fileVolumeLimit
        val supportedAttachmentMimeTypes =
            (config["API.chat.mo2.supportedAttachmentTypes"] as? String)
                ?.split(",")
                ?.map { it.trim() }
                ?: DEFAULT.supportedAttachmentMimeTypes
        val chatConfig =
            ChatConfig(
                flowId = flowId,
                inputCharLimit = inputCharLimit,
                fileVolumeLimit = fileVolumeLimit,
                supportedAttachmentMimeTypes = supportedAttachmentMimeTypes,
            )

        val rawValue =
            Json.defaultJson.encodeToString(ChatConfig.serializer(), chatConfig)
        return ConfigValue(key = ChatConfigKey, value = rawValue)
    }
}
