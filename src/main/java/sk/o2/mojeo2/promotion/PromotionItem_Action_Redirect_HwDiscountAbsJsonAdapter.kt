/*
 * Reads and writes a HwDiscountAbs redirect action as a JSON object with "text", "link" and
 * "isAuthorized", which become buttonText, url and authenticationRequired. The fields and the
 * rules for them match the HwCoupon adapter: the adapters are fetched from Moshi once, every key
 * is mandatory and non-null, and unrecognised keys are dropped.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.url.Url

class PromotionItem_Action_Redirect_HwDiscountAbsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionItem.Action.Redirect.HwDiscountAbs>() {
    /**
     * fromJson switches on these indexes, 0 for text, 1 for link and 2 for isAuthorized, so this
     * order and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "link", "isAuthorized")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val linkAdapter: JsonAdapter<Url> =
        moshi.adapter(Url::class.java, emptySet(), "link")

    private val isAuthorizedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAuthorized")

    override fun toString(): String = "GeneratedJsonAdapter(PromotionItem.Action.Redirect.HwDiscountAbs)"

    /**
     * Each key is checked for null as it is read, and for absence only after the loop. For
     * {"text":"Save","link":...,"isAuthorized":false,"note":"x"} the result is
     * HwDiscountAbs(buttonText = "Save", url = ..., authenticationRequired = false), with note
     * skipped.
     */
    override fun fromJson(reader: JsonReader): PromotionItem.Action.Redirect.HwDiscountAbs {
        var text: String? = null
        var link: Url? = null
        var isAuthorized: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    link = linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                2 -> {
                    isAuthorized = isAuthorizedAdapter.fromJson(reader)
                    if (isAuthorized == null) {
                        throw Util.unexpectedNull("isAuthorized", "isAuthorized", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are skipped, so a nested object or array
                    // under an unknown key is passed over as a single unit.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionItem.Action.Redirect.HwDiscountAbs(
            buttonText = text ?: throw Util.missingProperty("text", "text", reader),
            url = link ?: throw Util.missingProperty("link", "link", reader),
            authenticationRequired =
                isAuthorized
                    ?: throw Util.missingProperty("isAuthorized", "isAuthorized", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionItem.Action.Redirect.HwDiscountAbs?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always emits all three keys in options order, pairing url with "link" and
        // authenticationRequired with "isAuthorized", so the output meets every requirement that
        // fromJson checks.
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.buttonText)
        writer.name("link")
        linkAdapter.toJson(writer, value.url)
        writer.name("isAuthorized")
        isAuthorizedAdapter.toJson(writer, value.authenticationRequired)
        writer.endObject()
    }
}
