/*
 * Reads and writes any BottomTabArgs through a polymorphic adapter that picks the subtype from the
 * JSON "type" label.
 */
package sk.o2.mojeo2.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class BottomTabArgsJsonAdapter(moshi: Moshi) : JsonAdapter<BottomTabArgs?>() {
  /**
   * The label "promotionItem" maps to PromotionItemBottomTabArgs and "service" maps to
   * ServiceBottomTabArgs. No fallback is registered, so any other label fails to decode.
   */
  private val adapter: JsonAdapter<BottomTabArgs> = PolymorphicJsonAdapterFactory.of(BottomTabArgs::class.java, "type").withSubtype(PromotionItemBottomTabArgs::class.java,
      "promotionItem").withSubtype(ServiceBottomTabArgs::class.java, "service")
      .create(BottomTabArgs::class.java, emptySet(), moshi) as JsonAdapter<BottomTabArgs>

  public override fun fromJson(reader: JsonReader): BottomTabArgs? = adapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value: BottomTabArgs?): Unit {
      adapter.toJson(writer, value)
  }
}
