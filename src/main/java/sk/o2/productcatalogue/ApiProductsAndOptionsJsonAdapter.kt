/*
 * Converts ApiProductsAndOptions to and from JSON, delegating each list to a Moshi list adapter
 * built from the element type ApiProduct or ApiProductOptions. The JSON key "product" fills the
 * products property, while productOptions keeps its own name. products is required and non-null,
 * but productOptions may be null or absent.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiProductsAndOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductsAndOptions>() {

    private val options = JsonReader.Options.of("product", "productOptions")

    /**
     * Types.newParameterizedType builds List<ApiProduct> at runtime, so Moshi resolves the element
     * adapter for ApiProduct from the same Moshi instance.
     */
    private val productsAdapter = moshi.adapter<List<ApiProduct>>(
        Types.newParameterizedType(List::class.java, ApiProduct::class.java),
        emptySet(),
        "products"
    )

    private val productOptionsAdapter = moshi.adapter<List<ApiProductOptions>>(
        Types.newParameterizedType(List::class.java, ApiProductOptions::class.java),
        emptySet(),
        "productOptions"
    )

    override fun fromJson(reader: JsonReader): ApiProductsAndOptions {
        var products: List<ApiProduct>? = null
        var productOptions: List<ApiProductOptions>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = productsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "product", reader)
                // There is no null check, so an explicit null and a missing key both leave
                // productOptions null.
                1 -> productOptions = productOptionsAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductsAndOptions(
            products = products ?: throw Util.missingProperty("products", "product", reader),
            productOptions = productOptions
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProductsAndOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product")
        // This writes under "product", the same key that fromJson reads, so a written object reads
        // back.
        productsAdapter.toJson(writer, value.products)
        writer.name("productOptions")
        productOptionsAdapter.toJson(writer, value.productOptions)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProductsAndOptions)"
}
