/*
 * Serializable top-level response joining subscriber, services, approvals and account data.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.approvals.ApiApprovals

/**
 * The JSON key productPromotions fills nbos; the nullable fields accept null.
 */
@Serializable
data class ApiComplex(
  val subscriber: ApiSubscriber,
  val servicesAndUsage: ApiServicesAndUsage,
  @SerialName("productPromotions")
  val nbos: ApiNbos?,
  val approvals: ApiApprovals?,
  val ssoAccount: ApiSsoAccount?,
)
