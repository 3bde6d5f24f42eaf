/*
 * Mapping functions that turn SQLDelight row columns into Bundling and BundlingMember objects. The
 * trailing owner SubscriberId column is ignored.
 */
package sk.o2.mojeo2.bundling

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * The type column decides which nullable columns must be present. A missing one makes !! throw
 * NullPointerException, for example an ACTIVE row with a null group. save writes matching columns
 * for each type.
 */
val bundlingMapper: (DbBundlingType, Boolean?, Bundling.AntiFraudPeriod?, Bundling.Group?, SubscriberId) -> Bundling = { type, eligible, antiFraudPeriod, group, _ ->
    when (type) {
        DbBundlingType.INELIGIBLE -> Bundling.Ineligible(antiFraudPeriod!!)
        DbBundlingType.ELIGIBLE_TO_SETUP -> Bundling.EligibleToSetup(eligible!!)
        DbBundlingType.ACTIVE -> Bundling.Active(
            group = group!!,
            antiFraudPeriod = antiFraudPeriod!!
        )
    }
}

/**
 * The first column is the member's own id, not the owning subscriber.
 */
val bundlingMemberMapper: (SubscriberId, Msisdn, BundlingMember.Role, BundlingMember.Status, List<String>?, SubscriberId) -> BundlingMember =
    { memberSubscriberId, msisdn, role, status, benefits, _ ->
        BundlingMember(id = memberSubscriberId, msisdn = msisdn, role = role, status = status, benefits = benefits)
    }
