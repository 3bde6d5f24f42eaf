package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionItem_ActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionItem.Action>() {
    // Polymorphic adapter keyed by the action type label
    private val adapter = u9.a_2.b(PromotionItem.Action::class.java)
        .c(PromotionItem.Action.ActivateService.Direct::class.java, "activate_service_direct")
        .c(PromotionItem.Action.ActivateService.Standard::class.java, "activate_service_general")
        .c(PromotionItem.Action.Competition::class.java, "competition")
        .c(PromotionItem.Action.Redirect.HwCoupon::class.java, "hw_coupon")
        .c(PromotionItem.Action.Redirect.HwDiscountAbs::class.java, "hw_discount_abs")
        .c(PromotionItem.Action.Redirect.HwDiscountDynamic::class.java, "hw_discount_dyn")
        .c(PromotionItem.Action.Redirect.HwDiscountPercentage::class.java, "hw_discount_pct")
        .c(PromotionItem.Action.Redirect.Link::class.java, "link")
        .a(PromotionItem.Action::class.java, emptySet(), moshi) as JsonAdapter<PromotionItem.Action>

    /**
     * Reading and writing are handed wholly to the adapter built above; this class adds no checks
     * of its own, including for null.
     */
    override fun fromJson(reader: JsonReader): PromotionItem.Action? = adapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: PromotionItem.Action?,
    ) = adapter.toJson(writer, value)
}
