/*
 * Reads and writes an eligible product by delegating to a polymorphic Moshi adapter, which chooses
 * the subtype from the "type" key.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiFullTariff_EligibleProductJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.EligibleProduct>() {
  // Chooses the subtype from the label found in the JSON
  @Suppress("UNCHECKED_CAST")
  private val eligibleProductAdapter: JsonAdapter<ApiFullTariff.EligibleProduct> =
    PolymorphicJsonAdapterFactory.of(ApiFullTariff.EligibleProduct::class.java, "type")
      .withSubtype(ApiFullTariff.EligibleProductService::class.java, "ptService")
      .withSubtype(ApiFullTariff.EligibleProductSubscription::class.java, "ptSubscription")
      .create(ApiFullTariff.EligibleProduct::class.java, emptySet(), moshi) as JsonAdapter<ApiFullTariff.EligibleProduct>

  /**
   * Returns whatever the polymorphic adapter produces; the subtype's own fields are read by the
   * adapter Moshi resolves for that subtype.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.EligibleProduct? {
    return eligibleProductAdapter.fromJson(reader)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.EligibleProduct?) {
    eligibleProductAdapter.toJson(writer, value_)
  }
}
