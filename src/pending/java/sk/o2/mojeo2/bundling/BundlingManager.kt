/*
 * Declares the bundling commands a subscriber can issue: inviting a number, answering an
 * invitation, leaving, and removing a slave. It also declares the flows that report their
 * outcomes. Each command returns nothing, and its result arrives later as a success or error event
 * on the matching flow. The state flow carries the current BundlingState, or null.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

import sk.o2.msisdn.Msisdn
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId

public interface BundlingManager : Scoped {
    public fun invite(msisdn: Msisdn)

    public fun acceptInvitation()

    public fun declineInvitation()

    public fun removeSelf()

    public fun removeSlave(subscriberId: SubscriberId)

    /**
     * A null value means that no BundlingState is currently available.
     */
    public val state: Flow<BundlingState?>
    public val inviteEvents: Flow<Event.Invite>
    public val respondEvents: Flow<Event.RespondToInvitation>
    public val removeSelfEvents: Flow<Event.RemoveSelf>
    public val removeSlaveEvents: Flow<Event.RemoveSlave>

    /**
     * Each error variant carries the Throwable that made the call fail. Collectors can therefore
     * tell the causes apart without a separate error channel.
     */
    public sealed class Event {
        public sealed class Invite : Event() {
            /**
             * A successful invite hands back the InvitedBundlingSlave that was created.
             */
            public data class Success(
                val result: InvitedBundlingSlave,
            ) : Invite()

            public data class Error(
                val t: Throwable,
            ) : Invite()
        }

        public sealed class RemoveSelf : Event() {
            public data object Success : RemoveSelf()

            public data class Error(
                val t: Throwable,
            ) : RemoveSelf()
        }

        public sealed class RemoveSlave : Event() {
            public data object Success : RemoveSlave()

            public data class Error(
                val t: Throwable,
            ) : RemoveSlave()
        }

        // Accept and decline share one flow, so collectors tell them apart by the variant rather
        // than by the stream.
        public sealed class RespondToInvitation : Event() {
            public data object AcceptSuccess : RespondToInvitation()

            public data class AcceptError(
                val t: Throwable,
            ) : RespondToInvitation()

            public data object DeclineSuccess : RespondToInvitation()

            public data class DeclineError(
                val t: Throwable,
            ) : RespondToInvitation()
        }
    }
}
