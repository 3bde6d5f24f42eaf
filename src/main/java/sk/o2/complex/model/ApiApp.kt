package sk.o2.complex.model

import com.squareup.moshi.JsonClass

/**
 * One app of an app slot. Only activeTo and instanceId may be null; the other eight must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class ApiApp(
  val activeTo: String?,
  val allowedModification: String,
  val category: String,
  val description: String,
  val iconURL: String,
  val instanceId: Long?,
  val productId: String,
  val productName: String,
  val status: String,
  val productGroup: String,
)
