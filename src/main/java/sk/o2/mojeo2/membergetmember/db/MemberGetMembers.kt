/*
 * Result row of the memberGetMembers select, holding decoded eligibility and subscriber ID in
 * SELECT column order.
 */
package sk.o2.mojeo2.membergetmember.db

import sk.o2.mojeo2.membergetmember.data.MemberGetMember.Eligibility
import sk.o2.subscriber.SubscriberId

data class MemberGetMembers(
  public val isBenefitActive: Boolean,
  public val benefitValidFromTimestamp: Long?,
  public val benefitValidToTimestamp: Long?,
  public val eligibility: Eligibility?,
  public val subscriberId: SubscriberId,
)
