/*
 * Converts Promotion objects to and from JSON, with fifteen keys that match the property names one
 * to one. Most values are typed rather than plain strings. id goes through the adapter for
 * PromotionId, both image URLs through the adapter for GooglePlayLink, and backgroundType through
 * the adapter for Promotion.BackgroundType; the three validity values are Long timestamps.
 * fromJson fills locals key by key and skips unknown keys. It then requires id, name,
 * longDescription, logoImageAspectRatio, priority, approvalRequired and backgroundType, and the
 * rest default to null. toJson writes every key back under the same name.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ids.PromotionId
import links.GooglePlayLink

public class PromotionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Promotion>() {
  /**
   * selectName returns the position in this list, from 0 for id up to 14 for
   * expectedCodeValidityTimestamp, and the when branches in fromJson rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortDescription",
      "longDescription", "promoText", "offerText", "heroImageUrl", "logoImageUrl",
      "logoImageAspectRatio", "priority", "approvalRequired", "backgroundType",
      "validFromTimestamp", "validToTimestamp", "expectedCodeValidityTimestamp")

  /**
   * How a PromotionId is written and read depends on whatever adapter the Moshi instance supplies
   * for that type.
   */
  private val idAdapter: JsonAdapter<PromotionId> = moshi.adapter(PromotionId::class.java, emptySet(),
      "id")

  /**
   * Non-null string adapter, reused for longDescription.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Nullable string adapter, reused for promoText and offerText.
   */
  private val shortDescriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shortDescription")

  /**
   * Also reads and writes logoImageUrl; both URL properties are nullable.
   */
  private val heroImageUrlAdapter: JsonAdapter<GooglePlayLink?> =
      moshi.adapter(GooglePlayLink::class.java, emptySet(), "heroImageUrl")

  /**
   * Requested with Float::class.java, as are priority and approvalRequired below, whereas the
   * optional timestamps use javaObjectType; fromJson still guards all three against a null result.
   */
  private val logoImageAspectRatioAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "logoImageAspectRatio")

  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  private val approvalRequiredAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "approvalRequired")

  private val backgroundTypeAdapter: JsonAdapter<Promotion.BackgroundType> =
      moshi.adapter(Promotion.BackgroundType::class.java, emptySet(), "backgroundType")

  /**
   * One nullable Long adapter serves validFromTimestamp, validToTimestamp and
   * expectedCodeValidityTimestamp; a JSON null or an absent key leaves each one null.
   */
  private val validFromTimestampAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "validFromTimestamp")

  public override fun fromJson(reader: JsonReader): Promotion {
    var id: PromotionId? = null
    var name: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var promoText: String? = null
    var offerText: String? = null
    var heroImageUrl: GooglePlayLink? = null
    var logoImageUrl: GooglePlayLink? = null
    var logoImageAspectRatio: Float? = null
    var priority: Int? = null
    var approvalRequired: Boolean? = null
    var backgroundType: Promotion.BackgroundType? = null
    var validFromTimestamp: Long? = null
    var validToTimestamp: Long? = null
    var expectedCodeValidityTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> shortDescription = shortDescriptionAdapter.fromJson(reader)
        3 -> longDescription = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDescription", "longDescription", reader)
        4 -> promoText = shortDescriptionAdapter.fromJson(reader)
        5 -> offerText = shortDescriptionAdapter.fromJson(reader)
        6 -> heroImageUrl = heroImageUrlAdapter.fromJson(reader)
        7 -> logoImageUrl = heroImageUrlAdapter.fromJson(reader)
        // logoImageAspectRatio, priority, approvalRequired and backgroundType reject an explicit
        // null here and reject a missing key after the loop.
        8 -> logoImageAspectRatio = logoImageAspectRatioAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("logoImageAspectRatio", "logoImageAspectRatio", reader)
        9 -> priority = priorityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)

        10 -> approvalRequired = approvalRequiredAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("approvalRequired", "approvalRequired", reader)
        11 -> backgroundType = backgroundTypeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("backgroundType", "backgroundType", reader)
        12 -> validFromTimestamp = validFromTimestampAdapter.fromJson(reader)
        13 -> validToTimestamp = validFromTimestampAdapter.fromJson(reader)
        14 -> expectedCodeValidityTimestamp = validFromTimestampAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only id, name, longDescription, logoImageAspectRatio 1.5, priority
    // 2, approvalRequired false and backgroundType gives a Promotion whose eight optional
    // properties are null. When several required keys are missing, the first in argument order,
    // starting with id, is the one reported.
    return Promotion(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shortDescription = shortDescription,
        longDescription = longDescription ?: throw Util.missingProperty("longDescription",
            "longDescription", reader),
        promoText = promoText,
        offerText = offerText,
        heroImageUrl = heroImageUrl,
        logoImageUrl = logoImageUrl,
        logoImageAspectRatio = logoImageAspectRatio ?: throw
                Util.missingProperty("logoImageAspectRatio", "logoImageAspectRatio", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        approvalRequired = approvalRequired ?: throw
                Util.missingProperty("approvalRequired", "approvalRequired", reader),
        backgroundType = backgroundType ?: throw
                Util.missingProperty("backgroundType", "backgroundType", reader),
        validFromTimestamp = validFromTimestamp,
        validToTimestamp = validToTimestamp,
        expectedCodeValidityTimestamp = expectedCodeValidityTimestamp
    )
  }

  /**
   * A null Promotion throws; wrap this adapter with nullSafe() when null values must be written.
   */
  public override fun toJson(writer: JsonWriter, value: Promotion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("shortDescription")
    shortDescriptionAdapter.toJson(writer, value.shortDescription)
    writer.name("longDescription")
    nameAdapter.toJson(writer, value.longDescription)
    writer.name("promoText")
    shortDescriptionAdapter.toJson(writer, value.promoText)
    writer.name("offerText")
    shortDescriptionAdapter.toJson(writer, value.offerText)
    writer.name("heroImageUrl")
    heroImageUrlAdapter.toJson(writer, value.heroImageUrl)
    writer.name("logoImageUrl")
    heroImageUrlAdapter.toJson(writer, value.logoImageUrl)
    writer.name("logoImageAspectRatio")
    logoImageAspectRatioAdapter.toJson(writer, value.logoImageAspectRatio)
    writer.name("priority")
    priorityAdapter.toJson(writer, value.priority)
    writer.name("approvalRequired")
    approvalRequiredAdapter.toJson(writer, value.approvalRequired)
    writer.name("backgroundType")
    backgroundTypeAdapter.toJson(writer, value.backgroundType)
    writer.name("validFromTimestamp")
    validFromTimestampAdapter.toJson(writer, value.validFromTimestamp)
    writer.name("validToTimestamp")
    validFromTimestampAdapter.toJson(writer, value.validToTimestamp)
    writer.name("expectedCodeValidityTimestamp")
    validFromTimestampAdapter.toJson(writer, value.expectedCodeValidityTimestamp)
    writer.endObject()
  }

  /**
   * 31 is the exact final length: 21 characters of prefix, 9 of the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Promotion").append(')')
  }
}
