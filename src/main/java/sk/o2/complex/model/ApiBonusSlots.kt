/*
 * Wrapper whose list is read from and written to the JSON key "bonusSlot" and may be null.
 */
package sk.o2.complex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBonusSlots(
    @Json(name = "bonusSlot")
    val bonusSlots: List<ApiBonusSlot>?,
)
