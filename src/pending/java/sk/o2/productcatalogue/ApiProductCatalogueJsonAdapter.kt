/*
 * Converts between ApiProductCatalogue and the top-level catalogue JSON object. That object holds
 * the products, tariffs, ID documents, country names and URLs. Each key has its own adapter
 * obtained from Moshi at construction, and nested objects such as ApiIdDocuments are delegated to
 * the adapter registered for that type. Only "products" and "urls" are required and non-null.
 * "tariffs", "IDDocuments" and "countries" may be null or absent and are passed on as null. toJson
 * writes all five keys in a fixed order.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiProductCatalogueJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductCatalogue>() {
    /**
     * The order of these names sets the indexes: products 0, tariffs 1, IDDocuments 2, countries
     * 3, urls 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "tariffs", "IDDocuments", "countries",
        "urls")

    /**
     * The JSON key "products" maps to the productsAndOptions property.
     */
    private val productsAndOptionsAdapter: JsonAdapter<ApiProductsAndOptions> =
        moshi.adapter(ApiProductsAndOptions::class.java, emptySet(), "productsAndOptions")

    private val tariffsAdapter: JsonAdapter<List<ApiTariff>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiTariff::class.java), emptySet(), "tariffs")

    private val idDocumentsAdapter: JsonAdapter<ApiIdDocuments> =
        moshi.adapter(ApiIdDocuments::class.java, emptySet(), "idDocuments")

    /**
     * The countries and urls maps have separate adapter fields, but both are requested with the
     * same Map<String, String> type.
     */
    private val countriesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "countries")

    private val urlsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "urls")

    public override fun fromJson(reader: JsonReader): ApiProductCatalogue {
        reader.beginObject()
        var productsAndOptions: ApiProductsAndOptions? = null
        var tariffs: List<ApiTariff>? = null
        var idDocuments: ApiIdDocuments? = null
        var countries: Map<String, String>? = null
        var urls: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "products" is rejected here, but an absent key is only
                    // caught after the loop.
                    productsAndOptions = productsAndOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productsAndOptions", "products", reader)
                }
                1 -> {
                    // The tariffs value is stored unchecked, so a JSON null here leaves the
                    // property null.
                    tariffs = tariffsAdapter.fromJson(reader)
                }
                2 -> {
                    idDocuments = idDocumentsAdapter.fromJson(reader)
                }
                3 -> {
                    countries = countriesAdapter.fromJson(reader)
                }
                4 -> {
                    // Like "products", "urls" must not be null.
                    urls = urlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
                }
            }
        }
        reader.endObject()
        // Only productsAndOptions and urls are checked after the loop; tariffs, idDocuments and
        // countries are passed as read, or as null when the key was absent.
        return ApiProductCatalogue(
            productsAndOptions = productsAndOptions ?: throw Util.missingProperty("productsAndOptions", "products",
                    reader),
            tariffs = tariffs,
            idDocuments = idDocuments,
            countries = countries,
            urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiProductCatalogue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, including those whose value is null, and each value is
        // handed straight to its adapter.
        writer.beginObject()
        writer.name("products")
        productsAndOptionsAdapter.toJson(writer, value_.productsAndOptions)
        writer.name("tariffs")
        tariffsAdapter.toJson(writer, value_.tariffs)
        writer.name("IDDocuments")
        idDocumentsAdapter.toJson(writer, value_.idDocuments)
        writer.name("countries")
        countriesAdapter.toJson(writer, value_.countries)
        writer.name("urls")
        urlsAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for "ApiProductCatalogue" and 1 for ')'.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiProductCatalogue").append(')')
    }
}
