/*
 * Reads and writes the allowance group of a tariff by delegating to a polymorphic Moshi adapter
 * keyed on the "type" label.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiFullTariff_FuAllowancesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.FuAllowances>() {
  // Chooses the subtype from the label found in the JSON
  @Suppress("UNCHECKED_CAST")
  private val fuAllowancesAdapter: JsonAdapter<ApiFullTariff.FuAllowances> =
    PolymorphicJsonAdapterFactory.of(ApiFullTariff.FuAllowances::class.java, "type")
      .withSubtype(ApiFullTariff.FuAllowancesVoiceSmsData::class.java, "fuVoiceSmsData")
      .withSubtype(ApiFullTariff.FuAllowancesXmsData::class.java, "fuXmsData")
      .create(ApiFullTariff.FuAllowances::class.java, emptySet(), moshi) as JsonAdapter<ApiFullTariff.FuAllowances>

  public override fun fromJson(reader: JsonReader): ApiFullTariff.FuAllowances? {
    return fuAllowancesAdapter.fromJson(reader)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.FuAllowances?) {
    fuAllowancesAdapter.toJson(writer, value_)
  }
}
