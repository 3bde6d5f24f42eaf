/*
 * Maps ApiPaymentMethod to and from a JSON object with eight keys, three of which differ from the
 * property names: paymentMethodType holds type, iconURL holds iconUrl and clientAppMethodParams
 * holds params. fromJson collects each value into a local while it scans the object. It then
 * builds the model after endObject and throws for whichever of id, name, uniqueName, type or
 * iconUrl was absent. cardUse, isNative and params are optional and stay null when they are absent
 * or null. One string adapter serves all four required text fields, for both reading and writing.
 */
package sk.o2.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ApiPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentMethod>() {
    /**
     * Order matters here: selectName returns the position in this list, and fromJson's when maps 0
     * to id and so on through 7 to clientAppMethodParams.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "uniqueName", "paymentMethodType", "iconURL", "cardUse",
            "isNative", "clientAppMethodParams")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val cardUseAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardUse")

    /**
     * isNative is a boxed Boolean, so a JSON null or a missing isNative stays null instead of
     * becoming false.
     */
    private val isNativeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isNative")

    /**
     * Elements are read by whatever adapter Moshi resolves for ApiPaymentMethod.Param, and a null
     * list is kept as null.
     */
    private val paramsAdapter: JsonAdapter<List<ApiPaymentMethod.Param>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPaymentMethod.Param::class.java),
            emptySet(), "params")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiPaymentMethod")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaymentMethod {
        var id: Long? = null
        var name: String? = null
        var uniqueName: String? = null
        var paymentMethodType: String? = null
        var iconUrl: String? = null
        var cardUse: String? = null
        var isNative: Boolean? = null
        var params: List<ApiPaymentMethod.Param>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> uniqueName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueName", "uniqueName",
                    reader)
                // The error message names the property type while pointing at the JSON key
                // paymentMethodType.
                3 -> paymentMethodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "paymentMethodType", reader)
                4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconURL", reader)
                5 -> cardUse = cardUseAdapter.fromJson(reader)
                6 -> isNative = isNativeAdapter.fromJson(reader)
                7 -> params = paramsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with id, name, uniqueName and iconURL but no paymentMethodType fails
        // here with missingProperty for type, even though the scan of the body succeeded.
        return ApiPaymentMethod(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            uniqueName = uniqueName ?: throw Util.missingProperty("uniqueName", "uniqueName", reader),
            type = paymentMethodType ?: throw Util.missingProperty("type",
                "paymentMethodType", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconURL", reader),
            cardUse = cardUse,
            isNative = isNative,
            params = params
        )
    }

    override fun toJson(writer: JsonWriter, apiPaymentMethod: ApiPaymentMethod?) {
        if (apiPaymentMethod == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, apiPaymentMethod.id)
        writer.name("name")
        stringAdapter.toJson(writer, apiPaymentMethod.name)
        writer.name("uniqueName")
        stringAdapter.toJson(writer, apiPaymentMethod.uniqueName)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, apiPaymentMethod.type)
        writer.name("iconURL")
        stringAdapter.toJson(writer, apiPaymentMethod.iconUrl)
        // Nullable fields are still passed to their adapters, and whether a null is emitted with
        // its key depends on the writer's serializeNulls setting.
        writer.name("cardUse")
        cardUseAdapter.toJson(writer, apiPaymentMethod.cardUse)
        writer.name("isNative")
        isNativeAdapter.toJson(writer, apiPaymentMethod.isNative)
        writer.name("clientAppMethodParams")
        paramsAdapter.toJson(writer, apiPaymentMethod.params)
        writer.endObject()
    }
}
