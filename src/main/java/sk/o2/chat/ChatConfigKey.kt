/*
 * Config key for the ChatConfig JSON that ChatConfigParseEntry writes; parseValue decodes that
 * JSON, and DEFAULT is the declared default.
 */
package sk.o2.chat

import kotlinx.serialization.json.Json

import sk.o2.config.ConfigKey
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson

public object ChatConfigKey : ConfigKey<ChatConfig> {
    override val key: String = "chat_config"
    override val defaultValue: ChatConfig = DEFAULT

    override fun parseValue(value: String): ChatConfig? {
        val json = Json.defaultJson
        return json.decodeOrNull(ChatConfig.serializer(), value, true)
    }
}
