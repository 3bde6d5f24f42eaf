/*
 * Converts the promotion object from the remote API, with twenty known keys, to ApiPromotion and
 * back. fromJson reads the keys in any order into locals and skips unknown keys. After the closing
 * brace it builds the object, throwing if id, name, type, displayType or longDescription is absent
 * or null; every other property falls back to null. Several JSON names differ from the property
 * names they feed, and toJson reverses the same mapping, so a renamed key must be changed in
 * options, in the when branches and in toJson together. The nested files object is delegated to
 * the Moshi adapter for ApiPromotionFiles.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ApiPromotionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotion>() {
  /**
   * Positions here are the selectName results matched in fromJson: externalId is 0 and productId
   * is 19. JSON keys that map to differently named properties: externalId to id, promoLabel to
   * promoText, offerLabel to offerText, actionButtonLinkAuthentication to
   * actionButtonLinkAuthenticated, and productId to serviceRemoteId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "name", "promoGroup",
      "type", "displayType", "shortDescription", "longDescription", "promoLabel", "offerLabel",
      "actionButtonText", "actionButtonLink", "actionButtonLinkAuthentication", "priority",
      "approvalRequired", "backgroundColourType", "validFrom", "validTo", "expectedCodeValidityDate",
      "files", "productId")

  /**
   * Non-null string adapter shared by the five required string keys: externalId, name, type,
   * displayType and longDescription.
   */
  private val externalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nullable string adapter shared by every optional string key, including validFrom, validTo and
   * expectedCodeValidityDate, which are kept as unparsed strings.
   */
  private val promoGroupAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoGroup")

  /**
   * Nullable Boolean adapter, also used for approvalRequired.
   */
  private val actionButtonLinkAuthenticatedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionButtonLinkAuthenticated")

  private val priorityAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * No null check follows its use in fromJson, so whatever this adapter returns for files,
   * including null, is stored as is.
   */
  private val filesAdapter: JsonAdapter<ApiPromotionFiles?> =
      moshi.adapter(ApiPromotionFiles::class.java, emptySet(), "files")

  public override fun fromJson(reader: JsonReader): ApiPromotion {
    var externalId: String? = null
    var name: String? = null
    var promoGroup: String? = null
    var type: String? = null
    var displayType: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var promoLabel: String? = null
    var offerLabel: String? = null
    var actionButtonText: String? = null
    var actionButtonLink: String? = null
    var actionButtonLinkAuthenticated: Boolean? = null
    var priority: Int? = null
    var approvalRequired: Boolean? = null
    var backgroundColourType: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var expectedCodeValidityDate: String? = null
    var files: ApiPromotionFiles? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the five required strings throws immediately, naming both the
        // property and the JSON key, for example unexpectedNull("id", "externalId").
        0 -> externalId = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "externalId", reader)
        1 -> name = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> promoGroup = promoGroupAdapter.fromJson(reader)
        3 -> type = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> displayType = externalIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayType", "displayType", reader)

        5 -> shortDescription = promoGroupAdapter.fromJson(reader)
        6 -> longDescription = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDescription", "longDescription", reader)
        7 -> promoLabel = promoGroupAdapter.fromJson(reader)
        8 -> offerLabel = promoGroupAdapter.fromJson(reader)
        9 -> actionButtonText = promoGroupAdapter.fromJson(reader)
        10 -> actionButtonLink = promoGroupAdapter.fromJson(reader)
        11 -> actionButtonLinkAuthenticated = actionButtonLinkAuthenticatedAdapter.fromJson(reader)
        12 -> priority = priorityAdapter.fromJson(reader)
        13 -> approvalRequired = actionButtonLinkAuthenticatedAdapter.fromJson(reader)
        14 -> backgroundColourType = promoGroupAdapter.fromJson(reader)
        15 -> validFrom = promoGroupAdapter.fromJson(reader)
        16 -> validTo = promoGroupAdapter.fromJson(reader)
        17 -> expectedCodeValidityDate = promoGroupAdapter.fromJson(reader)
        18 -> files = filesAdapter.fromJson(reader)
        19 -> productId = promoGroupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks below, so the whole object has been consumed; a
    // missing required key can only be known once the loop has seen every key.
    reader.endObject()
    // Example: {"externalId":"7","name":"n","type":"t","displayType":"d","longDescription":"l"}
    // gives id "7" and null for the other fifteen properties.
    return ApiPromotion(
        id = externalId ?: throw Util.missingProperty("id", "externalId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        promoGroup = promoGroup,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        displayType = displayType ?: throw Util.missingProperty("displayType", "displayType",
            reader),
        shortDescription = shortDescription,
        longDescription = longDescription ?: throw Util.missingProperty("longDescription",
            "longDescription", reader),
        promoText = promoLabel,
        offerText = offerLabel,
        actionButtonText = actionButtonText,
        actionButtonLink = actionButtonLink,
        actionButtonLinkAuthenticated = actionButtonLinkAuthenticated,
        priority = priority,
        approvalRequired = approvalRequired,
        backgroundColourType = backgroundColourType,
        validFrom = validFrom,
        validTo = validTo,
        expectedCodeValidityDate = expectedCodeValidityDate,
        files = files,
        serviceRemoteId = productId
    )
  }

  /**
   * Writes all twenty keys under their JSON names, passing null-valued properties to the nullable
   * adapters; whether a null key appears in the output is decided by the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: ApiPromotion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    externalIdAdapter.toJson(writer, value.id)
    writer.name("name")
    externalIdAdapter.toJson(writer, value.name)
    writer.name("promoGroup")
    promoGroupAdapter.toJson(writer, value.promoGroup)
    writer.name("type")
    externalIdAdapter.toJson(writer, value.type)
    writer.name("displayType")
    externalIdAdapter.toJson(writer, value.displayType)
    writer.name("shortDescription")
    promoGroupAdapter.toJson(writer, value.shortDescription)
    writer.name("longDescription")
    externalIdAdapter.toJson(writer, value.longDescription)
    writer.name("promoLabel")
    promoGroupAdapter.toJson(writer, value.promoText)
    writer.name("offerLabel")
    promoGroupAdapter.toJson(writer, value.offerText)
    writer.name("actionButtonText")
    promoGroupAdapter.toJson(writer, value.actionButtonText)
    writer.name("actionButtonLink")
    promoGroupAdapter.toJson(writer, value.actionButtonLink)
    // Written back under actionButtonLinkAuthentication, matching the key read at options index
    // 11.
    writer.name("actionButtonLinkAuthentication")
    actionButtonLinkAuthenticatedAdapter.toJson(writer, value.actionButtonLinkAuthenticated)
    writer.name("priority")
    priorityAdapter.toJson(writer, value.priority)
    writer.name("approvalRequired")
    actionButtonLinkAuthenticatedAdapter.toJson(writer, value.approvalRequired)
    writer.name("backgroundColourType")
    promoGroupAdapter.toJson(writer, value.backgroundColourType)
    writer.name("validFrom")
    promoGroupAdapter.toJson(writer, value.validFrom)
    writer.name("validTo")
    promoGroupAdapter.toJson(writer, value.validTo)
    writer.name("expectedCodeValidityDate")
    promoGroupAdapter.toJson(writer, value.expectedCodeValidityDate)
    writer.name("files")
    filesAdapter.toJson(writer, value.files)
    writer.name("productId")
    // serviceRemoteId goes out under productId, the reverse of options index 19.
    promoGroupAdapter.toJson(writer, value.serviceRemoteId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ApiPromotion").append(')')
  }
}
