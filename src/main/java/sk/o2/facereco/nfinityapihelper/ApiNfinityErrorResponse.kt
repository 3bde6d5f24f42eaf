/*
 * JSON error body decoded from a failed Nfinity response; every field is nullable, so a JSON null
 * in any of them is accepted.
 */
package sk.o2.facereco.nfinityapihelper

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiNfinityErrorResponse(
  val timestamp: String?,
  val status: Int?,
  val processStatus: String?,
  val processStep: String?,
  val processEvent: String?,
  val error: String?,
  val exception: String?,
  val message: String?,
  val path: String?,
)
