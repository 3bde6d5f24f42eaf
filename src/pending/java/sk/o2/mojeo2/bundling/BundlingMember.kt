/*
 * Describes one member of a bundling: its id, number, role, optional benefit list and status.
 * Status is a closed hierarchy: active, an invitation open until a timestamp, or one of three
 * pending states. Each pending state carries the timestamp at which it began. @NestedSealed marks
 * Pending as a nested sealed hierarchy under Status for moshix's sealed adapters.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.NestedSealed
import member.MemberId
import msisdn.Msisdn

@JsonClass(generateAdapter = true)
data class BundlingMember(
    val id: MemberId,
    val msisdn: Msisdn,
    val role: MemberRole,
    val status: Status,
    val benefits: List<BundlingBenefit>?,
) {
    enum class MemberRole {
        MASTER,
        SLAVE,
    }

    @JsonClass(generateAdapter = true)
    sealed class Status {

        object ActiveStatus : Status() {
            /**
             * Any ActiveStatus compares equal and hashes to the same constant, so equality does
             * not depend on object identity.
             */
            override fun equals(other: Any?): Boolean = this === other || other is ActiveStatus

            override fun hashCode(): Int = 561134243

            override fun toString(): String = "Active"
        }

        @JsonClass(generateAdapter = true)
        data class InviteOpen(val openUntilTimestamp: Long) : Status()

        @NestedSealed
        sealed class Pending : Status() {
            abstract val pendingFromTimestamp: Long

            @JsonClass(generateAdapter = true)
            data class Delete(
                override val pendingFromTimestamp: Long,
                val was: DeleteOrigin
            ) : Pending() {
                /**
                 * Records which state the member left when deletion started.
                 */
                enum class DeleteOrigin {
                    ACTIVE,
                    INVITATION
                }
            }

            @JsonClass(generateAdapter = true)
            data class InviteOpen(
                override val pendingFromTimestamp: Long,
            ) : Pending()

            @JsonClass(generateAdapter = true)
            data class Activation(
                override val pendingFromTimestamp: Long,
            ) : Pending()
        }
    }
}
