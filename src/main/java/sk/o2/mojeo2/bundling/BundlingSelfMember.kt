/*
 * Pairs the subscriber's own bundling group member with the loaded subscriber that has the same
 * ID. It exposes the member's properties plus two derived flags, and equality and hashing use both
 * wrapped objects rather than the copied properties.
 */
package sk.o2.mojeo2.bundling

import sk.o2.base.value.Iban
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.subscriber.SubscriberId

/**
 * Convenience wrapper around the [member] and its [loadedSubscriber] for easier access to passed properties.
 */
public class BundlingSelfMember(
    member: Bundling.Member,
    loadedSubscriber: LoadedSubscriber,
) {
    public val subscriberId: SubscriberId = member.subscriberId
    public val status: Bundling.Member.Status = member.status
    public val role: Bundling.Member.Role = member.role
    public val benefits: List<Bundling.Benefit>? = member.benefits
    public val inviter: Bundling.Member.Inviter? = member.inviter
    public val displayName: String? = member.name
    public val iban: Iban? = member.iban
    public val isApprovalsReviewRequired: Boolean = member.isApprovalsReviewRequired

    /**
     * True only when the loaded subscriber is the default one and the member status is Active.
     */
    public val isActive: Boolean = loadedSubscriber.isDefault
            && member.status is Bundling.Member.Status.Active

    /**
     * Depends only on the subscriber, not on the member's role.
     */
    public val isOwner: Boolean = loadedSubscriber.isDraraTec

    /**
     * Kept only for equals, hashCode and toString.
     */
    private val member = member
    private val loadedSubscriber = loadedSubscriber

    /**
     * Runs after the properties above are set, and mismatched IDs throw IllegalArgumentException.
     */
    init {
        require(member.subscriberId == loadedSubscriber.id) {
            "Member '${member.subscriberId}' and loadedSubscriber '${loadedSubscriber.id}' IDs are not equal."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundlingSelfMember) return false

        // Every exposed property derives from these two objects, so equal wrappers expose equal
        // properties.
        if (member != other.member) return false
        if (loadedSubscriber != other.loadedSubscriber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = member.hashCode()
        result = 31 * result + loadedSubscriber.hashCode()
        return result
    }

    override fun toString(): String = "BundlingSelfMember(member=$member, loadedSubscriber=$loadedSubscriber)"
}
