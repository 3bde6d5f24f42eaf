/*
 * Models one target tariff from the available-tariffs response, renaming JSON keys onto Kotlin
 * fields such as productNamePart1 to title1, type to tariffType and migrationLink to eshopUrl. The
 * nested Colors and Texts hold only nullable strings, while id, title1, action, tariffType,
 * colors, texts and preferred are declared non-null.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTariff(
  @Json(name = "tariffId") val id: String,
  @Json(name = "productNamePart1") val title1: String,
  @Json(name = "productNamePart2") val title2: String?,
  @Json(name = "groupId") val groupId: String?,
  @Json(name = "action") val action: String,
  @Json(name = "type") val tariffType: String,
  @Json(name = "migrationLink") val eshopUrl: String?,
  @Json(name = "colors") val colors: Colors,
  @Json(name = "texts") val texts: Texts,
  @Json(name = "price") val price: Double?,
  @Json(name = "descriptionLink") val descriptionLink: String?,
  @Json(name = "preferred") val preferred: Boolean,
) {
  @JsonClass(generateAdapter = true)
  data class Colors(
    @Json(name = "text") val text: String?,
    @Json(name = "background") val background: String?,
  )

  /**
   * Holds only text_0 to text_2, fewer slots than the current tariff's Texts.
   */
  @JsonClass(generateAdapter = true)
  data class Texts(
    @Json(name = "text_0") val text0: String?,
    @Json(name = "text_1") val text1: String?,
    @Json(name = "text_2") val text2: String?,
  )
}
