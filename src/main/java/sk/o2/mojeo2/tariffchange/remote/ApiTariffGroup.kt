/*
 * Models one tariff group read from JSON, where the keys groupId and productName become id and
 * title. The nested Texts object holds five optional strings.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTariffGroup(
  @Json(name = "groupId") val id: String,
  @Json(name = "productName") val title: String,

  @Json(name = "texts") val texts: Texts,

  @Json(name = "preferred") val preferred: Boolean,
) {
  /**
   * Every field is nullable, so {} decodes with all fields null.
   */
  @JsonClass(generateAdapter = true)
  data class Texts(
    @Json(name = "description_0") val description0: String?,
    @Json(name = "description_1") val description1: String?,
    @Json(name = "text_0") val text0: String?,
    @Json(name = "text_1") val text1: String?,
    @Json(name = "text_2") val text2: String?,
  )
}
