/*
 * Serializes the sealed TariffActivation hierarchy by dispatching on a "type" label: "direct" maps
 * to DirectTariffActivation and "eshop" maps to EshopActivation. The delegate is built once in
 * init from a derived Moshi instance. fromJson and toJson both just forward to it.
 */
package sk.o2.mojeo2.tariffchange

import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class TariffActivationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffActivation>() {
  private val tariffActivationAdapter: JsonAdapter<TariffActivation>

  override fun fromJson(reader: JsonReader): TariffActivation? {
    return tariffActivationAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: TariffActivation?) {
    tariffActivationAdapter.toJson(writer, value)
  }

  init {
    var moshi = moshi
    val builder = moshi.newBuilder()
    // The object subtype always reads back as its single instance.
    builder.add(DirectTariffActivation::class.java, ObjectJsonAdapter(DirectTariffActivation))
    // The derived instance carries the object adapter, so the polymorphic adapter resolves
    // DirectTariffActivation through it rather than through the caller's Moshi.
    moshi = builder.build()
    tariffActivationAdapter =
        PolymorphicJsonAdapterFactory.of(TariffActivation::class.java, "type")
        .withSubtype(DirectTariffActivation::class.java, "direct")
        .withSubtype(EshopActivation::class.java,
        "eshop").create(TariffActivation::class.java, emptySet(), moshi)
        as JsonAdapter<TariffActivation>
  }
}
