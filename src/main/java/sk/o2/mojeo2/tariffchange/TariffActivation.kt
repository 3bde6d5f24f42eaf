/*
 * Sealed root whose subtypes are told apart in JSON by a "type" label.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class TariffActivation
