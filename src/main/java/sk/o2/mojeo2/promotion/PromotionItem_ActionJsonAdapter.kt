/*
 * Reads and writes any PromotionItem.Action by switching on the JSON "type" string to the adapter
 * of the matching subtype. The class only wraps one delegate, built once from the Moshi instance
 * passed in.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Eight labels map to eight subtypes, and no default value is set. A label outside this list, or
 * an object with no "type" key, makes reading fail with a Moshi data exception instead of
 * returning null.
 */
class PromotionItem_ActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionItem.Action>() {
    // Polymorphic adapter keyed by the action type label
    private val adapter = PolymorphicJsonAdapterFactory.of(PromotionItem.Action::class.java, "type")
        .withSubtype(PromotionItem.Action.ActivateService.Direct::class.java, "activate_service_direct")
        .withSubtype(PromotionItem.Action.ActivateService.Standard::class.java, "activate_service_general")
        .withSubtype(PromotionItem.Action.Competition::class.java, "competition")
        .withSubtype(PromotionItem.Action.Redirect.HwCoupon::class.java, "hw_coupon")
        .withSubtype(PromotionItem.Action.Redirect.HwDiscountAbs::class.java, "hw_discount_abs")
        .withSubtype(PromotionItem.Action.Redirect.HwDiscountDynamic::class.java, "hw_discount_dyn")
        .withSubtype(PromotionItem.Action.Redirect.HwDiscountPercentage::class.java, "hw_discount_pct")
        .withSubtype(PromotionItem.Action.Redirect.Link::class.java, "link")
        .create(PromotionItem.Action::class.java, emptySet(), moshi) as JsonAdapter<PromotionItem.Action>

    /**
     * Reads "type" first to choose a subtype, then reads the same object with that subtype's
     * adapter, so "hw_coupon" goes to the HwCoupon adapter.
     */
    override fun fromJson(reader: JsonReader): PromotionItem.Action? = adapter.fromJson(reader)

    /**
     * Writes the label of the value's runtime class as "type" ahead of the subtype's own fields; a
     * subclass not registered above cannot be written.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PromotionItem.Action?,
    ) = adapter.toJson(writer, value)
}
