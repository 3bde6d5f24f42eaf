/*
 * Reads and writes the ApiNboReactionResponse hierarchy by passing each call to a polymorphic
 * adapter. That adapter picks the subtype from a label: "nbo" for Nbo and "promo" for
 * PromotionItem. It is assembled once in init from a new Moshi instance built from the given one
 * plus an extra adapter for Nbo, so the passed-in instance is not modified. fromJson and toJson
 * forward to it without further handling.
 */
package sk.o2.nbo

import C9.a_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiNboReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNboReactionResponse>() {
    private val delegate: JsonAdapter<ApiNboReactionResponse>

    init {
        val builder = moshi.newBuilder()
        // Nbo is an object subtype, so it is served by a fixed-instance adapter
        val adapter = a_2(ApiNboReactionResponse.Nbo)
        builder.add(ApiNboReactionResponse.Nbo::class.java, adapter)
        // A separate instance keeps the Nbo registration local to this adapter.
        val newMoshi = builder.build()
        // Each withSubtype pairs a class with its label. create returns a general JsonAdapter, so
        // the result is cast to the ApiNboReactionResponse type.
        delegate =
            PolymorphicJsonAdapterFactory.b(ApiNboReactionResponse::class.java)
                .withSubtype(ApiNboReactionResponse.Nbo::class.java, "nbo")
                .withSubtype(ApiNboReactionResponse.PromotionItem::class.java, "promo")
                .create(ApiNboReactionResponse::class.java, emptySet(), newMoshi) as JsonAdapter<ApiNboReactionResponse>
    }

    /**
     * The delegate's result is returned unchanged, including any null it yields.
     */
    override fun fromJson(reader: JsonReader): ApiNboReactionResponse? {
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiNboReactionResponse?) {
        delegate.toJson(
            writer,
            value
        )
    }

}
