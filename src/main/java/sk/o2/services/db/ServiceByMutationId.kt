/*
 * Holds a service's id, remote id and subscriber id, with equality over all three and a hash that
 * folds their value properties with multiplier 31 in that order.
 */
package sk.o2.services.db

import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

public data class ServiceByMutationId(
    val id: ServiceId,

    val remoteId: ServiceRemoteId,

    val subscriberId: SubscriberId
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceByMutationId) return false

        if (id != other.id) return false
        if (remoteId != other.remoteId) return false
        if (subscriberId != other.subscriberId) return false

        return true
    }

    /**
     * If the three value properties hash to a, b and c, the result is (31 * a + b) * 31 + c, so
     * records differing only in subscriberId usually hash differently.
     */
    public override fun hashCode(): Int {
        var result = id.value.hashCode()
        result = 31 * result + remoteId.value.hashCode()
        result = 31 * result + subscriberId.value.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ServiceByMutationId(id=${id}, remoteId=${remoteId}, subscriberId=${subscriberId})"
    }
}
