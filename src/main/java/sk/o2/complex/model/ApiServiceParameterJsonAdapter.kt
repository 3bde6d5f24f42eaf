/*
 * Reads and writes ApiServiceParameter objects with Moshi, and all nine properties are optional.
 * fromJson walks the object once and matches each name by its index in options. It sends each
 * value to a shared string, slider-properties or boolean adapter. The loosely typed value field
 * becomes a JsonPrimitive chosen from the next token's type. toJson writes the same nine names in
 * a fixed order and turns the JsonPrimitive back into a JSON boolean, number or string.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

class ApiServiceParameterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiServiceParameter>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. Inserting a name in the middle shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "type",
      "displayName", "validationType", "sliderProperties", "isMandatory", "isChangeable",
      "isVisible")

  /**
   * One adapter serves key, type, displayName, validationType and the string case of value. The
   * last argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val sliderPropertiesAdapter: JsonAdapter<ApiSliderProperties> =
      moshi.adapter(ApiSliderProperties::class.java, emptySet(), "sliderProperties")

  /**
   * The Boolean type is boxed, so an absent or JSON null flag stays null instead of defaulting to
   * false. All three flags share this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMandatory")

  /**
   * Capacity 41 equals the length of the built text: 21 characters of prefix, 19 for
   * ApiServiceParameter and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiServiceParameter").append(')') }

  /**
   * Any property may be missing or null, and nothing here throws for absence. When a name repeats,
   * the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ApiServiceParameter {
    var key: String? = null
    var value: JsonPrimitive? = null
    var type: String? = null
    var displayName: String? = null
    var validationType: String? = null
    var sliderProperties: ApiSliderProperties? = null
    var isMandatory: Boolean? = null
    var isChangeable: Boolean? = null
    var isVisible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        // value has no fixed JSON type, so the next token decides which JsonPrimitive constructor
        // is used. A JSON null falls through to the string branch.
        1 -> value = when (reader.peek()) {
          JsonReader.Token.BOOLEAN -> JsonPrimitive(reader.nextBoolean())
          // Numbers are read as text and turned into BigDecimal, so 0.10 keeps its exact digits
          // instead of passing through a Double.
          JsonReader.Token.NUMBER -> JsonPrimitive(reader.nextString().toBigDecimal())
          else -> stringAdapter.fromJson(reader)?.let { JsonPrimitive(it) }
        }
        2 -> type = stringAdapter.fromJson(reader)
        3 -> displayName = stringAdapter.fromJson(reader)
        4 -> validationType = stringAdapter.fromJson(reader)
        5 -> sliderProperties = sliderPropertiesAdapter.fromJson(reader)
        6 -> isMandatory = booleanAdapter.fromJson(reader)
        7 -> isChangeable = booleanAdapter.fromJson(reader)
        8 -> isVisible = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiServiceParameter(
        key = key,
        value = value,
        type = type,
        displayName = displayName,
        validationType = validationType,
        sliderProperties = sliderProperties,
        isMandatory = isMandatory,
        isChangeable = isChangeable,
        isVisible = isVisible
    )
  }

  /**
   * Every name is written, even for null properties. Whether those nulls appear in the output is
   * left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiServiceParameter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    val primitive = value.value
    // Only non-string primitives are tried as numbers or booleans. So JsonPrimitive("42") goes
    // back out as the string "42", while JsonPrimitive(BigDecimal("42")) is written as the number
    // 42.
    val number = primitive?.takeUnless { it.isString }?.contentOrNull?.toBigDecimalOrNull()
    val flag = primitive?.takeUnless { it.isString }?.booleanOrNull
    // Boolean is tested first. A non-string primitive that is neither boolean nor numeric, such as
    // JsonNull, reaches the last branch with null content.
    when {
      flag != null -> writer.value(flag)
      number != null -> writer.value(number)
      else -> stringAdapter.toJson(writer, primitive?.contentOrNull)
    }
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("validationType")
    stringAdapter.toJson(writer, value.validationType)
    writer.name("sliderProperties")
    sliderPropertiesAdapter.toJson(writer, value.sliderProperties)
    writer.name("isMandatory")
    booleanAdapter.toJson(writer, value.isMandatory)
    writer.name("isChangeable")
    booleanAdapter.toJson(writer, value.isChangeable)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value.isVisible)
    writer.endObject()
  }
}
