/*
 * Exposes FullTariff.EligibleProduct through a single delegate adapter, built once in the
 * constructor from the Moshi instance and the Service and Subscription subtypes. fromJson and
 * toJson pass their arguments on unchanged, so the result, including any null, is whatever the
 * delegate produces.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import u9.a_2

class FullTariff_EligibleProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.EligibleProduct>() {
  // Polymorphic delegate choosing the subtype by its "service" / "subscription" label.
  private val delegate: JsonAdapter<FullTariff.EligibleProduct> =
      a_2.b(FullTariff.EligibleProduct::class.java).c(
      FullTariff.EligibleProduct.Service::class.java, "service").c(FullTariff.EligibleProduct.Subscription::class.java,
      "subscription").a(FullTariff.EligibleProduct::class.java, emptySet(), moshi)
      as JsonAdapter<FullTariff.EligibleProduct>

  override fun fromJson(reader: JsonReader): FullTariff.EligibleProduct? =
      this.delegate.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: FullTariff.EligibleProduct?): Unit =
      this.delegate.toJson(writer, value)
}
