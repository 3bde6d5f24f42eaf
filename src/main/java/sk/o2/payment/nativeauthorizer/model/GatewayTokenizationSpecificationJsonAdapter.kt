/*
 * Converts GatewayTokenizationSpecification to and from a JSON object with the required keys
 * "type" and "parameters". type is a plain string. parameters is a nested object decoded by the
 * adapter Moshi resolves for GatewayTokenizationSpecification.Params. Reading accepts the keys in
 * any order, skips other keys and checks after the object closes that both were present. Writing
 * emits both keys in a fixed order.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GatewayTokenizationSpecificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GatewayTokenizationSpecification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "parameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Non-null type: a JSON null for parameters becomes unexpectedNull in the read loop rather
     * than being stored.
     */
    private val paramsAdapter: JsonAdapter<GatewayTokenizationSpecification.Params> =
        moshi.adapter(GatewayTokenizationSpecification.Params::class.java, emptySet(), "parameters")

    public override fun fromJson(reader: JsonReader): GatewayTokenizationSpecification {
        var type: String? = null
        var params: GatewayTokenizationSpecification.Params? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> params = paramsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("parameters", "parameters", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t"} throws missingProperty for parameters. An empty object {} reports
        // type instead, since the arguments are evaluated left to right and type comes first.
        return GatewayTokenizationSpecification(type = type ?: throw Util.missingProperty("type",
                "type", reader), parameters = params ?: throw Util.missingProperty("parameters",
                "parameters", reader))
    }

    public override
            fun toJson(writer: JsonWriter,
            value: GatewayTokenizationSpecification?): Unit {
        // Writing a null specification is refused rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("parameters")
        paramsAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    /**
     * Capacity 54 is 21 for the prefix, 32 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GatewayTokenizationSpecification").append(')') }
}
