/*
 * Converts one ActivateService.Direct to and from a JSON object with the keys "text" and
 * "serviceRemoteId". Each field uses its own adapter, taken from Moshi once at construction. Both
 * keys are required, neither may be null, and unknown keys are skipped.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.services.ServiceRemoteId

class PromotionItem_Action_ActivateService_DirectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionItem.Action.ActivateService.Direct>() {
    /**
     * Indexes 0 and 1 in this list are the branch numbers that fromJson matches, so the key order
     * must stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "serviceRemoteId")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val serviceRemoteIdAdapter: JsonAdapter<ServiceRemoteId> =
        moshi.adapter(ServiceRemoteId::class.java, emptySet(), "serviceRemoteId")

    override fun toString(): String = "GeneratedJsonAdapter(PromotionItem.Action.ActivateService.Direct)"

    /**
     * Fields may come in any order, and a repeated key keeps its last value. An object such as
     * {"text":"Go","x":1} skips x and then fails after the loop, because serviceRemoteId was never
     * set.
     */
    override fun fromJson(reader: JsonReader): PromotionItem.Action.ActivateService.Direct {
        var text: String? = null
        var serviceRemoteId: ServiceRemoteId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    if (text == null) {
                        // An explicit JSON null is rejected right at its key, which gives a
                        // different error from a key that is absent.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    serviceRemoteId = serviceRemoteIdAdapter.fromJson(reader)
                    if (serviceRemoteId == null) {
                        throw Util.unexpectedNull("serviceRemoteId", "serviceRemoteId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key "text" fills the Kotlin property buttonText.
        return PromotionItem.Action.ActivateService.Direct(
            buttonText = text ?: throw Util.missingProperty("text", "text", reader),
            serviceRemoteId =
                serviceRemoteId
                    ?: throw Util.missingProperty("serviceRemoteId", "serviceRemoteId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionItem.Action.ActivateService.Direct?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes both keys in the same order as options, so the output carries every key
        // that fromJson requires.
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.buttonText)
        writer.name("serviceRemoteId")
        serviceRemoteIdAdapter.toJson(writer, value.serviceRemoteId)
        writer.endObject()
    }
}
