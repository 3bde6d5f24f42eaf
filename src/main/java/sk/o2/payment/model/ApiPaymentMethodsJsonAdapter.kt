/*
 * Reads and writes ApiPaymentMethods, a wrapper whose only content is a list of payment methods.
 * The list sits under the JSON key paymentMethod, singular, while the property is paymentMethods.
 * The list is optional: an absent key or a JSON null leaves paymentMethods null, and an empty
 * array gives an empty list. Each element is decoded by the adapter Moshi supplies for
 * ApiPaymentMethod, so an element that lacks a required field makes the whole read fail.
 */
package sk.o2.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiPaymentMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentMethods>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod")

    private val paymentMethodsAdapter: JsonAdapter<List<ApiPaymentMethod>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPaymentMethod::class.java),
            emptySet(), "paymentMethods")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiPaymentMethods")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaymentMethods {
        var paymentMethods: List<ApiPaymentMethod>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key other than paymentMethod is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiPaymentMethods(paymentMethods = paymentMethods)
    }

    override fun toJson(writer: JsonWriter, apiPaymentMethods: ApiPaymentMethods?) {
        if (apiPaymentMethods == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethod")
        paymentMethodsAdapter.toJson(writer, apiPaymentMethods.paymentMethods)
        writer.endObject()
    }
}
