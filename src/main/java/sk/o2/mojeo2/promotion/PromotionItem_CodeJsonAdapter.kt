/*
 * Handles every PromotionItem.Code variant through a single adapter that chooses the concrete
 * subtype from the "type" label inside the JSON object. The label "ean" selects EAN, "hidden"
 * selects Hidden, "picture" Picture, "qr" QR and "text" Text. The adapter for each subtype is
 * looked up in the Moshi instance passed in. Both directions forward straight to the polymorphic
 * delegate.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class PromotionItem_CodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionItem.Code>() {
  /**
   * No default value or fallback is registered, so reading an object whose "type" label is not one
   * of these five makes the polymorphic adapter throw.
   */
  private val codeAdapter: JsonAdapter<PromotionItem.Code> =
      PolymorphicJsonAdapterFactory.of(PromotionItem.Code::class.java, "type")
          .withSubtype(PromotionItem.Code.EAN::class.java, "ean")
          .withSubtype(PromotionItem.Code.Hidden::class.java, "hidden")
          .withSubtype(PromotionItem.Code.Picture::class.java, "picture")
          .withSubtype(PromotionItem.Code.QR::class.java, "qr")
          .withSubtype(PromotionItem.Code.Text::class.java, "text")
          .create(PromotionItem.Code::class.java, emptySet(), moshi) as JsonAdapter<PromotionItem.Code>

  override fun fromJson(reader: JsonReader): PromotionItem.Code? = codeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: PromotionItem.Code?) {
    codeAdapter.toJson(writer, value)
  }
}
