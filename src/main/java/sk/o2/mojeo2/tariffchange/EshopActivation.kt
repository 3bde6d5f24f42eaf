/*
 * TariffActivation subtype holding one eshopUrl string, serialized with the "eshop" type label.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EshopActivation(val eshopUrl: String) : TariffActivation()
