/*
 * Serializes ServiceDetails to JSON and back with Moshi. It reads id and the reset ids as
 * ServiceId, resetAction as ResetAction and googlePlayLink as GooglePlayLink, through adapters the
 * supplied Moshi must provide. fromJson dispatches each key by its index in options, keeps values
 * in locals, and after endObject requires id, name and longName. The two trailing text fields are
 * tracked in mask0: when both were present the primary constructor is called, otherwise a defaults
 * constructor, found reflectively and cached in constructorRef, fills in whichever were missing.
 * toJson writes all twelve fields in options order.
 */
package sk.o2.servicedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import googleplay.GooglePlayLink
import services.ResetAction
import services.ServiceId
import java.lang.reflect.Constructor

class ServiceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceDetails?>() {

  /**
   * These positions differ from PrefsProduct's table (resetIdOverride comes after resetId here),
   * so the indices in fromJson belong to this list only.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "longName",
      "resetId",
      "resetIdOverride",
      "resetAction",
      "hasUnlimitedFu",
      "serviceTerms",
      "googlePlayLink",
      "productClass",
      "additionalActivationText",
      "additionalActiveText")

  private val idAdapter: JsonAdapter<ServiceId> = moshi.adapter(ServiceId::class.java, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * resetId and resetIdOverride share this adapter; unlike idAdapter, its results may be null.
   */
  private val resetIdAdapter: JsonAdapter<ServiceId?> = moshi.adapter(ServiceId::class.java,
      emptySet(), "resetId")

  private val resetActionAdapter: JsonAdapter<ResetAction?> = moshi.adapter(ResetAction::class.java,
      emptySet(), "resetAction")

  private val hasUnlimitedFuAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasUnlimitedFu")

  private val serviceTermsAdapter: JsonAdapter<List<ServiceTerm>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTerm::class.java), emptySet(), "serviceTerms")

  private val googlePlayLinkAdapter: JsonAdapter<GooglePlayLink?> = moshi.adapter(GooglePlayLink::class.java, emptySet(), "googlePlayLink")

  private val productClassAdapter: JsonAdapter<ServiceDetails.ProductClass?> = moshi.adapter(ServiceDetails.ProductClass::class.java, emptySet(), "productClass")

  /**
   * Also used for additionalActiveText, since both fields are nullable strings.
   */
  private val additionalActivationTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "additionalActivationText")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServiceDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceDetails {
    var id: ServiceId? = null
    var name: String? = null
    var longName: String? = null
    var resetId: ServiceId? = null
    var resetIdOverride: ServiceId? = null
    var resetAction: ResetAction? = null
    var hasUnlimitedFu: Boolean? = null
    var serviceTerms: List<ServiceTerm>? = null
    var googlePlayLink: GooglePlayLink? = null
    var productClass: ServiceDetails.ProductClass? = null
    var additionalActivationText: String? = null
    var additionalActiveText: String? = null
    // Cleared bits mark defaulted properties that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          longName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
              "longName", reader)
        }
        3 -> resetId = resetIdAdapter.fromJson(reader)
        4 -> resetIdOverride = resetIdAdapter.fromJson(reader)
        5 -> resetAction = resetActionAdapter.fromJson(reader)
        6 -> hasUnlimitedFu = hasUnlimitedFuAdapter.fromJson(reader)
        7 -> serviceTerms = serviceTermsAdapter.fromJson(reader)
        8 -> {
          googlePlayLink = googlePlayLinkAdapter.fromJson(reader)
        }
        9 -> productClass = productClassAdapter.fromJson(reader)
        10 -> {
          additionalActivationText = additionalActivationTextAdapter.fromJson(reader)
          // Clears bit 10 (0x400) for additionalActivationText, even when the value is JSON null,
          // in which case null overrides the default.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          additionalActiveText = additionalActivationTextAdapter.fromJson(reader)
          // Clears bit 11 (0x800), the position of additionalActiveText; with bit 10 also cleared,
          // mask0 becomes 0xfffff3ff.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Worked cases: both texts present gives 0xfffff3ff and the direct constructor. Only
    // additionalActivationText present gives 0xfffffbff, which fails this test, so the defaults
    // constructor receives mask0 with bit 11 set and supplies additionalActiveText's default.
    // Neither present leaves mask0 at -1.
    return if (mask0 == 0xfffff3ff.toInt()) {
      ServiceDetails(
          id = id ?: throw Util.missingProperty("id", "id", reader) ,
          name = name ?: throw Util.missingProperty("name", "name", reader) ,
          longName = longName ?: throw Util.missingProperty("longName", "longName", reader) ,
          resetId = resetId,
          resetIdOverride = resetIdOverride,
          resetAction = resetAction,
          hasUnlimitedFu = hasUnlimitedFu,
          serviceTerms = serviceTerms,
          googlePlayLink = googlePlayLink,
          productClass = productClass,
          additionalActivationText = additionalActivationText,
          additionalActiveText = additionalActiveText
      )
    } else {
      // Missing defaulted properties go through the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<ServiceDetails> = this.constructorRef ?:
          ServiceDetails::class.java.getDeclaredConstructor(ServiceId::class.java,
           String::class.java, String::class.java, ServiceId::class.java, ServiceId::class.java,
          ResetAction::class.java, Boolean::class.javaObjectType, List::class.java, GooglePlayLink::class.java,
          ServiceDetails.ProductClass::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the lookup so later objects missing a text field avoid the reflective
              // search.
              this.constructorRef = it }
      // The final two arguments are the mask and a null for the marker parameter, in the order
      // given to getDeclaredConstructor. A change to ServiceDetails' parameter list must be
      // mirrored in both places.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader) ,
          name ?: throw Util.missingProperty("name", "name", reader) ,
          longName ?: throw Util.missingProperty("longName", "longName", reader) ,
          resetId,
          resetIdOverride,
          resetAction,
          hasUnlimitedFu,
          serviceTerms,
          googlePlayLink,
          productClass,
          additionalActivationText,
          additionalActiveText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceDetails?): Unit {
    // A null ServiceDetails throws rather than being written as JSON null; callers must wrap this
    // adapter with nullSafe() for nullable values.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


    // Keys are written in options order, so output read back by fromJson maps each name to the
    // same index. Null values are written or left out according to the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("longName")
    nameAdapter.toJson(writer, value.longName)
    writer.name("resetId")
    resetIdAdapter.toJson(writer, value.resetId)
    writer.name("resetIdOverride")
    resetIdAdapter.toJson(writer, value.resetIdOverride)
    writer.name("resetAction")
    resetActionAdapter.toJson(writer, value.resetAction)
    writer.name("hasUnlimitedFu")
    hasUnlimitedFuAdapter.toJson(writer, value.hasUnlimitedFu)
    writer.name("serviceTerms")
    serviceTermsAdapter.toJson(writer, value.serviceTerms)
    writer.name("googlePlayLink")
    googlePlayLinkAdapter.toJson(writer, value.googlePlayLink)
    writer.name("productClass")
    productClassAdapter.toJson(writer, value.productClass)
    writer.name("additionalActivationText")
    additionalActivationTextAdapter.toJson(writer, value.additionalActivationText)
    writer.name("additionalActiveText")
    additionalActivationTextAdapter.toJson(writer, value.additionalActiveText)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ServiceDetails>? = null
}
