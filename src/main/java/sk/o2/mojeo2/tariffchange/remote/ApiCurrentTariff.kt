/*
 * Models the current tariff in the available-tariffs response: id and title are non-null strings,
 * and the nested texts hold five optional text slots.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCurrentTariff(
  @Json(name = "tariffId") val id: String,
  @Json(name = "productName") val title: String,
  @Json(name = "texts") val texts: Texts,
) {
  @JsonClass(generateAdapter = true)
  data class Texts(
    @Json(name = "text_0") val text0: String?,
    @Json(name = "text_1") val text1: String?,
    @Json(name = "text_2") val text2: String?,
    @Json(name = "text_3") val text3: String?,
    @Json(name = "text_dataDoubler") val textDataDoubler: String?,
  )
}
