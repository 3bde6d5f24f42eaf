/*
 * Runs one of three actions on the dao's queries, chosen by kind, and returns the result as Any?.
 * Kinds 0 and 1 return the default subscriber's id when that subscriber is not yet selected, and
 * null otherwise. Any other kind returns a Boolean. Kinds 0 and 1 throw IllegalStateException when
 * no subscriber reports isDefault.
 */
package sk.o2.subscriber

// kind 0 and 1 switch the selected subscriber back to the default one, any other kind checks existence
class SubscriberDaoLambda(
    private val dao: SubscriberDaoImpl,
    private val subscriberId: SubscriberId,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> with(dao.queries) {
            val default = getAllSubscribers().firstOrNull { subscriber -> subscriber.isDefault() }
                ?: throw IllegalStateException("No default subscriber")

            // Kind 0 deletes the given subscriber's row outright, and it changes nothing when that
            // id is already the default.
            if (subscriberId != default.id) {
                deleteById(subscriberId)

                if (!default.isSelected()) {
                    dao.existsById(default.id)
                    default.id
                } else null
            } else null
        }
        1 -> with(dao.queries) {
            val all = getAllSubscribers()

            val selected = all.firstOrNull { sub -> sub.id == subscriberId }
            val default = all.firstOrNull { subscriber -> subscriber.isDefault() }
                ?: throw IllegalStateException("No default subscriber")

            if (selected?.id != default.id) {
                if (selected != null) {
                    deleteById(selected.id)

                    // Unlike kind 0, the row is kept: it is re-inserted under the same id, msisdn,
                    // permissions and customer, but unrefreshed and unselected.
                    insert(
                        NotLoadedSubscriber(
                            id = selected.id,
                            labelMsisdn = selected.msisdn,
                            permissions = selected.permissions,
                            refreshed = false,
                            selected = false,
                            customerId = selected.customerId,
                        )
                    )
                }

                if (!default.isSelected()) {
                    dao.existsById(default.id)
                    default.id
                } else null
            } else null
        }
        else -> with(dao.queries) {
            // The && short-circuits, so countBySubscriberId runs only when countById is positive,
            // and a zero from either count gives false.
            countById(subscriberId) > 0L && countBySubscriberId(subscriberId) > 0L
        }
    }
}
