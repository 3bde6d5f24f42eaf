/*
 * Config key that stores the in-app review config as JSON under one string key, with the fixed
 * defaults as its default value.
 */
package sk.o2.inappreview

import kotlinx.serialization.json.Json
import sk.o2.config.ConfigKey
import sk.o2.serialization.decodeOrNull

class InAppReviewConfigKey(
    private val json: Json
) : ConfigKey<InAppReviewConfig> {
    override val key = "in_app_review_config"
    override val defaultValue: InAppReviewConfig = defaultConfig

    override fun parseValue(stringValue: String): InAppReviewConfig? =
        json.decodeOrNull(InAppReviewConfig.serializer(), stringValue, true)
}
