package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * Example JSON:
 * ```
 * {
 *   'id': string                    # 'dpkwnyan.00011c'
 *   'type': 'BUCKET_PERIODIC'
 *   'status': 'ACTIVE'
 *   'openAmount': number            # 1000
 *   'reservedAmount': number        # 0
 *   'usedAmount': number            # 0
 *   'earns': [Earn, ...]
 *   'burns': [Burn, ...]
 * }
 * ```
 */
@Serializable
data class ApiUserGroupAccountBalance(
  val id: String,
  val type: String,
  val status: String,
  val openAmount: Double,
  val reservedAmount: Double?,
  val usedAmount: Double,
  // null if type != 'REWARDS'
  val earns: List<Earn>?,
  val burns: List<Burn>?
) {
  /** An object describing earn related to an UG account */
  @Serializable
  data class Earn(
    val id: String,               // 'u0lvkzrv.00001k'
    val status: String,           // 'ACTIVE'
    val amount: Double,           // 500
    val dueDate: String?,
    val expirationDate: String?,
    @SerialName("earnLog")
    val earnLogJson: String?  // null or Json string representing EarnLog object
  )

  /** An object describing decentralized tier eligibility evaluation log */
  @Serializable
  data class EarnLog(
    @SerialName("eligibleTier")
    val eligibleTierId: String?,                      // 'LVL1', null
    val memberEligibilityResults: List<MemberEligibilityResult>?
  ) {
    /** An object describing evaluation result of tier eligibilityResult */
    @Serializable
    data class MemberEligibilityResult(
      @SerialName("evaluationResult")
      val isEligible: Boolean,                        // true
      @SerialName("evaluationResultReason")
      val reason: String?,                            // 'OK'
      @SerialName("evaluationSubscriber")
      val subscriber: ApiUserGroupSubscriberWithoutMsisdn
    )
  }

  /** An object describing burn related to a UG account */
  @Serializable
  data class Burn(
    val id: String,                           // 'u0lvkzrv.00002l'
    val burnType: String,                     // 'CASHOUTS_VALID'
    val requestedAmount: Double,              // 1000
    val burnAttributes: Map<String, String>?, // null
    val status: String,                       // 'PROCESSED'
    @SerialName("requestedBySubscriberRef")
    val requestedBySubscriber: ApiUserGroupSubscriberWithoutMsisdn?,
    val processedDate: String?,
    val createdTime: String
  )
}
