/*
 * Holds the optional list of app slots read from the appSlot key.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppSlots(
  val appSlot: List<ApiAppSlot>?
)
