/*
 * Row type of the memberGetMember table, with the column adapters it needs.
 */
package sk.o2.mojeo2.membergetmember.db

import app.cash.sqldelight.EnumColumnAdapter

import sk.o2.mojeo2.membergetmember.data.MemberGetMember.Eligibility
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class MemberGetMember(
    val isBenefitActive: Boolean,
    val benefitValidFromTimestamp: Long?,
    val benefitValidToTimestamp: Long?,
    val eligibility: Eligibility?,
    val subscriberId: SubscriberId
) {
    /**
     * Bundles the codecs for the nullable enum eligibility column and the subscriber ID column.
     */
    class Adapter(
        val eligibilityAdapter: EnumColumnAdapter<Eligibility>,
        val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
