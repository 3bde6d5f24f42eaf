/*
 * Converts between a flat JSON object and ApiSliderProperties, and every one of its seven fields
 * is required and non-null. fromJson reads keys in any order into nullable locals and skips
 * unknown keys. Only after the closing brace is consumed does it check that each local was set,
 * then builds the object. toJson writes all seven keys in the same order as the options list. The
 * int, double and string delegate adapters are built once from the Moshi instance passed in and
 * shared by every field of that type.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSliderPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSliderProperties>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is "min" and 6 is
     * "secondaryUnit". Reordering this list without renumbering the when branches in fromJson
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "default",
            "primaryUnitConversionFactor", "primaryUnit", "secondaryUnitConversionFactor",
            "secondaryUnit")

    /**
     * One adapter serves min, max and default, so all three must be JSON numbers that fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "minValue")

    /**
     * Shared by both conversion factors, which are read as doubles, so a JSON integer such as 1000
     * is accepted as 1000.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "primaryUnitConversionFactor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "primaryUnit")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSliderProperties)"

    override fun fromJson(reader: JsonReader): ApiSliderProperties {
        // Null here means the key has not been seen yet; a value still null after the loop is
        // reported as a missing property.
        var minValue: Int? = null
        var maxValue: Int? = null
        var defaultValue: Int? = null
        var primaryUnitConversionFactor: Double? = null
        var primaryUnit: String? = null
        var secondaryUnitConversionFactor: Double? = null
        var secondaryUnit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails immediately with unexpectedNull, naming
                // both the Kotlin property and the JSON key. A repeated key simply overwrites the
                // earlier value.
                0 -> minValue = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minValue", "min", reader)
                1 -> maxValue = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxValue", "max", reader)
                2 -> defaultValue = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("defaultValue", "default", reader)
                3 -> primaryUnitConversionFactor =
                        doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primaryUnitConversionFactor",
                        "primaryUnitConversionFactor", reader)
                4 -> primaryUnit = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primaryUnit", "primaryUnit", reader)
                5 -> secondaryUnitConversionFactor =
                        doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondaryUnitConversionFactor",
                        "secondaryUnitConversionFactor", reader)
                6 -> secondaryUnit = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondaryUnit", "secondaryUnit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader stays positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the object is closed, so an absent key is
        // reported by missingProperty, not by unexpectedNull.
        reader.endObject()
        // Arguments are evaluated in order, so the first absent field is the one reported. For
        // {"min":1,"max":10} the error names defaultValue/"default".
        return ApiSliderProperties(
                minValue = minValue ?: throw Util.missingProperty("minValue", "min", reader),
                maxValue = maxValue ?: throw Util.missingProperty("maxValue", "max", reader),
                defaultValue = defaultValue ?: throw Util.missingProperty("defaultValue", "default",
                        reader),
                primaryUnitConversionFactor = primaryUnitConversionFactor ?: throw
                        Util.missingProperty("primaryUnitConversionFactor",
                        "primaryUnitConversionFactor", reader),
                primaryUnit = primaryUnit ?: throw Util.missingProperty("primaryUnit",
                        "primaryUnit", reader),
                secondaryUnitConversionFactor = secondaryUnitConversionFactor ?: throw
                        Util.missingProperty("secondaryUnitConversionFactor",
                        "secondaryUnitConversionFactor", reader),
                secondaryUnit = secondaryUnit ?: throw Util.missingProperty("secondaryUnit",
                        "secondaryUnit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSliderProperties?) {
        // A null root value is rejected here; callers that need to write null must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value.minValue)
        writer.name("max")
        intAdapter.toJson(writer, value.maxValue)
        writer.name("default")
        intAdapter.toJson(writer, value.defaultValue)
        writer.name("primaryUnitConversionFactor")
        doubleAdapter.toJson(writer, value.primaryUnitConversionFactor)
        writer.name("primaryUnit")
        stringAdapter.toJson(writer, value.primaryUnit)
        writer.name("secondaryUnitConversionFactor")
        doubleAdapter.toJson(writer, value.secondaryUnitConversionFactor)
        writer.name("secondaryUnit")
        stringAdapter.toJson(writer, value.secondaryUnit)
        writer.endObject()
    }
}
