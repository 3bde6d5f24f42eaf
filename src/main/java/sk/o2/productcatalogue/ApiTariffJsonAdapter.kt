/*
 * Chooses the concrete tariff class from the JSON "type" label, TariffFull or TariffLite, by
 * delegating both reading and writing to one polymorphic adapter.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiTariffJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTariff>() {

    /**
     * The cast is unchecked because create returns a wildcard adapter, and parsing throws for a
     * label that matches no registered subtype.
     */
    @Suppress("UNCHECKED_CAST")
    private val tariffAdapter = PolymorphicJsonAdapterFactory.of(ApiTariff::class.java, "type")
        .withSubtype(ApiFullTariff::class.java, "TariffFull")
        .withSubtype(ApiSimpleTariff::class.java, "TariffLite")
        .create(ApiTariff::class.java, emptySet(), moshi) as JsonAdapter<ApiTariff>

    override fun fromJson(reader: JsonReader) = tariffAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiTariff?) {
        tariffAdapter.toJson(writer, value)
    }
}
