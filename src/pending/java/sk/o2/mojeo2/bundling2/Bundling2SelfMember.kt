/*
 * Pairs one bundling member record with the LoadedSubscriber that has the same id. The init block
 * checks that the ids match, then copies the member's fields into properties. It derives the
 * tariff, default and primary flags from both objects. Equality and hashing depend only on the two
 * source objects.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isPrimary
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

public class Bundling2SelfMember(
  public val member: Bundling2.Member,
  public val loadedSubscriber: LoadedSubscriber
) {
  public val subscriberId: SubscriberId

  public val tariffId: TariffId?

  public val isPrimary: Boolean

  public val status: Bundling2.Member.Status

  public val role: Bundling2.Member.Role

  public val isDefaultSubscriber: Boolean

  public val isConfirmed: Boolean

  public val permissions: List<Bundling2.Member.Role.Permission>

  public val inviter: Bundling2.Member.Inviter?

  public val note: String?

  init {
    // If the ids differ, this throws IllegalArgumentException before any property is set. The
    // object must always be built from the member that belongs to loadedSubscriber.
    require(member.subscriberId == loadedSubscriber.id) {
            
                    "Member '${member.subscriberId}' and loadedSubscriber '${loadedSubscriber.id}' IDs are not equal."
                
        }
    subscriberId = member.subscriberId
    // The member's tariffId wins. The subscriber's current tariff id is used only when that is
    // null.
    tariffId = member.tariffId ?: loadedSubscriber.tariff().id
    status = member.status
    role = member.role
    isConfirmed = member.isConfirmed
    permissions = member.permissions
    inviter = member.inviter
    note = member.note
    // This is true only when both objects mark the subscriber as default. For example, a default
    // LoadedSubscriber with member.isDefaultSubscriber false gives false.
    isDefaultSubscriber = loadedSubscriber.default && member.isDefaultSubscriber
    // Depends only on the loaded subscriber, not on the member's role.
    isPrimary = loadedSubscriber.isPrimary()
  }

  /**
   * Only member and loadedSubscriber are compared, because every other property is computed from
   * them in init.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Bundling2SelfMember) return false
    if (member != other.member) return false
    if (loadedSubscriber != other.loadedSubscriber) return false
    return true
  }

  /**
   * Combines the hashes of the same two fields with the usual multiplier of 31, so equal objects
   * get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = member.hashCode()
    result = 31 * result + loadedSubscriber.hashCode()
    return result
  }

  public override fun toString(): String =
      "Bundling2SelfMember(member=$member, loadedSubscriber=$loadedSubscriber)"
}
