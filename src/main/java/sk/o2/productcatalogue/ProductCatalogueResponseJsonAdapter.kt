/*
 * Reads and writes ProductCatalogueResponse, a JSON object whose single required member
 * productCatalogue is passed to the ApiProductCatalogue adapter obtained from Moshi; any other
 * member is skipped on read.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductCatalogueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCatalogueResponse>() {
    private val options = JsonReader.Options.of("productCatalogue")

    private val productCatalogueAdapter: JsonAdapter<ApiProductCatalogue> = moshi.adapter(ApiProductCatalogue::class.java, emptySet(), "productCatalogue")

    override fun fromJson(reader: JsonReader): ProductCatalogueResponse {
        var productCatalogue: ApiProductCatalogue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not productCatalogue; skipName is needed because selectName
            // leaves an unmatched name unconsumed, then skipValue drops its value including any
            // nested object.
            when (reader.selectName(options)) {
                0 -> productCatalogue = productCatalogueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productCatalogue", "productCatalogue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking productCatalogue, such as {}, fails here with missingProperty, while
        // an explicit null has already failed above as unexpectedNull.
        return ProductCatalogueResponse(
            productCatalogue = productCatalogue
                ?: throw Util.missingProperty("productCatalogue", "productCatalogue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductCatalogueResponse?) {
        value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("productCatalogue")
        productCatalogueAdapter.toJson(writer, value_.productCatalogue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductCatalogueResponse)"
    }
}
