/*
 * Converts between JSON objects and PrefsProduct values with Moshi. fromJson matches each key
 * against the options table, reads its value with one of the cached field adapters, keeps it in a
 * local until the object ends, and then builds the product. id, name and longName must be present
 * and non-null, while the other fields accept null or absence. Whether additionalActivationText
 * was seen is tracked in a bitmask; a product missing it is built through a reflectively found
 * constructor that fills in its default, and that constructor is cached in constructorRef. toJson
 * writes all eleven fields in a fixed order with the same adapters.
 */
package sk.o2.servicedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrefsProductJsonAdapter(moshi: Moshi) : JsonAdapter<PrefsProduct?>() {

  /**
   * Key order here sets the indices that selectName returns in fromJson, so reordering or
   * inserting a name shifts every branch of the when; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "resetIdOverride",
      "name",
      "longName",
      "resetId",
      "resetAction",
      "hasUnlimitedFu",
      "serviceTerms",
      "googlePlayLink",
      "productClass",
      "additionalActivationText")

  /**
   * Shared by id, name and longName; its non-null type matches the fields that fromJson rejects
   * when the JSON value is null.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by every nullable string field: resetIdOverride, resetId, resetAction, googlePlayLink
   * and additionalActivationText.
   */
  private val resetIdOverrideAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resetIdOverride")

  private val hasUnlimitedFuAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasUnlimitedFu")

  private val serviceTermsAdapter: JsonAdapter<List<PrefsProduct.Term>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PrefsProduct.Term::class.java), emptySet(), "serviceTerms")

  private val productClassAdapter: JsonAdapter<PrefsProduct.ProductClass?> = moshi.adapter(PrefsProduct.ProductClass::class.java, emptySet(), "productClass")

  /**
   * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PrefsProduct").append(')')
    }

  override fun fromJson(reader: JsonReader): PrefsProduct {
    var id: String? = null
    var resetIdOverride: String? = null
    var name: String? = null
    var longName: String? = null
    var resetId: String? = null
    var resetAction: String? = null
    var hasUnlimitedFu: Boolean? = null
    var serviceTerms: List<PrefsProduct.Term>? = null
    var googlePlayLink: String? = null
    var productClass: PrefsProduct.ProductClass? = null
    var additionalActivationText: String? = null
    // Cleared bits mark defaulted properties that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields in the JSON
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once, naming the key and the reader's path;
          // a repeated key simply overwrites the earlier value.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> resetIdOverride = resetIdOverrideAdapter.fromJson(reader)
        2 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> longName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
            "longName", reader)
        4 -> resetId = resetIdOverrideAdapter.fromJson(reader)
        5 -> resetAction = resetIdOverrideAdapter.fromJson(reader)
        6 -> hasUnlimitedFu = hasUnlimitedFuAdapter.fromJson(reader)
        7 -> serviceTerms = serviceTermsAdapter.fromJson(reader)
        8 -> googlePlayLink = resetIdOverrideAdapter.fromJson(reader)
        9 -> productClass = productClassAdapter.fromJson(reader)
        10 -> {
          additionalActivationText = resetIdOverrideAdapter.fromJson(reader)
          // Clears bit 10 (0x400), the position of additionalActivationText in the constructor's
          // parameter list. This happens even when the value is JSON null, so an explicit null
          // replaces the default with null.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 10 cleared means the defaulted field was present, so the plain constructor is used.
    // For example, with additionalActivationText absent, mask0 stays -1, this test fails, and the
    // else branch passes -1 so the constructor applies its default. Required fields are checked
    // only here, after endObject, so a missing id is reported after the whole object is consumed.
    if (mask0 == 0xfffffbff.toInt()) {
      return PrefsProduct(
          id = id ?: throw Util.missingProperty("id", "id", reader) ,
          resetIdOverride = resetIdOverride,
          name = name ?: throw Util.missingProperty("name", "name", reader) ,
          longName = longName ?: throw Util.missingProperty("longName", "longName", reader) ,
          resetId = resetId,
          resetAction = resetAction,
          hasUnlimitedFu = hasUnlimitedFu,
          serviceTerms = serviceTerms,
          googlePlayLink = googlePlayLink,
          productClass = productClass,
          additionalActivationText = additionalActivationText
      )
    } else {
      // Missing defaulted properties go through the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<PrefsProduct> = this.constructorRef ?:
          PrefsProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java,
           String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, String::class.java,
          PrefsProduct.ProductClass::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The found constructor is stored so later calls for objects missing the defaulted
              // field skip the reflective lookup.
              this.constructorRef = it }
      // Arguments follow the eleven property types, then the int mask and a null for the
      // DEFAULT_CONSTRUCTOR_MARKER slot, matching the getDeclaredConstructor signature above. Any
      // change to PrefsProduct's parameter list must be mirrored in both places.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader) ,
          resetIdOverride,
          name ?: throw Util.missingProperty("name", "name", reader) ,
          longName ?: throw Util.missingProperty("longName", "longName", reader) ,
          resetId,
          resetAction,
          hasUnlimitedFu,
          serviceTerms,
          googlePlayLink,
          productClass,
          additionalActivationText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PrefsProduct?): Unit {
    // A null product is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


    // Fields are written in the same order as the options table. Whether null fields appear as
    // null or are left out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("resetIdOverride")
    resetIdOverrideAdapter.toJson(writer, value.resetIdOverride)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("longName")
    idAdapter.toJson(writer, value.longName)
    writer.name("resetId")
    resetIdOverrideAdapter.toJson(writer, value.resetId)
    writer.name("resetAction")
    resetIdOverrideAdapter.toJson(writer, value.resetAction)
    writer.name("hasUnlimitedFu")
    hasUnlimitedFuAdapter.toJson(writer, value.hasUnlimitedFu)
    writer.name("serviceTerms")
    serviceTermsAdapter.toJson(writer, value.serviceTerms)
    writer.name("googlePlayLink")
    resetIdOverrideAdapter.toJson(writer, value.googlePlayLink)
    writer.name("productClass")
    productClassAdapter.toJson(writer, value.productClass)
    writer.name("additionalActivationText")
    resetIdOverrideAdapter.toJson(writer, value.additionalActivationText)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PrefsProduct>? = null
}
