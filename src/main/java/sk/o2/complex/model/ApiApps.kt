/*
 * Holds the optional list of apps read from the app key.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApps(
  val app: List<ApiApp>?
)
