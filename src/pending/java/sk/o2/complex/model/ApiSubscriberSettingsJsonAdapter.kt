/*
 * Converts the nested subscriber settings object to ApiSubscriberSettings and back. The JSON key
 * hasMktForMobappDisabled is required and maps to hasMarketingConsentDisabled.
 * scopedSubscribersSetupRequired is optional and keeps its name. Unknown keys are skipped, and
 * toJson writes both keys in options order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSubscriberSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubscriberSettings>() {
    /**
     * Index 0 is "hasMktForMobappDisabled" and index 1 is "scopedSubscribersSetupRequired",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasMktForMobappDisabled",
            "scopedSubscribersSetupRequired")

    /**
     * Primitive Boolean adapter for the one required flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasMarketingConsentDisabled")

    /**
     * Boxed Boolean, so the optional flag can hold JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "scopedSubscribersSetupRequired")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubscriberSettings)"

    override fun fromJson(reader: JsonReader): ApiSubscriberSettings {
        var hasMarketingConsentDisabled: Boolean? = null
        var scopedSubscribersSetupRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the required flag fails immediately, naming the Kotlin property
                // and then the JSON key.
                0 -> hasMarketingConsentDisabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasMarketingConsentDisabled",
                        "hasMktForMobappDisabled", reader)
                // An absent key or a JSON null both leave this value null.
                1 -> scopedSubscribersSetupRequired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"scopedSubscribersSetupRequired":true} construction fails with missingProperty for
        // "hasMarketingConsentDisabled"/"hasMktForMobappDisabled".
        return ApiSubscriberSettings(
                hasMarketingConsentDisabled = hasMarketingConsentDisabled ?: throw
                        Util.missingProperty("hasMarketingConsentDisabled",
                        "hasMktForMobappDisabled", reader),
                scopedSubscribersSetupRequired = scopedSubscribersSetupRequired
        )
    }

    /**
     * A null settings value is rejected; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ApiSubscriberSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hasMktForMobappDisabled")
        booleanAdapter.toJson(writer, value.hasMarketingConsentDisabled)
        writer.name("scopedSubscribersSetupRequired")
        nullableBooleanAdapter.toJson(writer, value.scopedSubscribersSetupRequired)
        writer.endObject()
    }
}
