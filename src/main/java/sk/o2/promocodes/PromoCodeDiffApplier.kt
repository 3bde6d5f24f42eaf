/*
 * Applies one subscriber's promo code diff as a callable. invoke casts its argument to a
 * DiffResult and, in the DAO's query scope, issues one insert, update or delete per entry, each
 * keyed by the held subscriberId.
 */
package sk.o2.promocodes

import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

/**
 * Writes the inserts, updates and deletes of a promo code diff for the given subscriber.
 */
internal class PromoCodeDiffApplier(
    val promoCodeDao: PromoCodeDao,
    val subscriberId: SubscriberId,
) : (Any?) -> Any? {

    override operator fun invoke(rs: Any?): Any? = with(promoCodeDao) {
        // Any argument that is not a DiffResult fails here with a ClassCastException.
        val diff = rs as DiffResult<PromoCode, PromoCode>
        with(promoCodeQueries) {
            for (insert in diff.inserts) with(insert) {
                insert(
                    id = id,
                    value = code,
                    validToTimestamp = validTo,
                    type = type,
                    assignedToMsisdn = assignedMsisdn,
                    subscriberId = subscriberId,
                )
            }
            // Updates write the remote side of each pair, and a pair with a null remote throws a
            // NullPointerException.
            for (update in diff.updates) with(update.remote!!) {
                update(
                    value = code,
                    validToTimestamp = validTo,
                    type = type,
                    assignedToMsisdn = assignedMsisdn,
                    id = id,
                    subscriberId = subscriberId,
                )
            }
            for (delete in diff.deletes) with(delete) {
                delete(
                    id = id,
                    subscriberId = subscriberId,
                )
            }
        }
    }
}
