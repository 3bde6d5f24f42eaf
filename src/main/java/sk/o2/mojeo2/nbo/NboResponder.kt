/*
 * Declares a scoped responder that holds state and answers, acknowledges or dismisses nbos by id.
 * It reports each outcome on a shared flow as an event that carries the nbo id.
 */
package sk.o2.mojeo2.nbo

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.nbo.NboReactionResponse
import sk.o2.scoped.StatefulScoped

interface NboResponder : StatefulScoped<NboResponder.State> {
  /** Subscribe to this flow to receive events when responding to an nbo. */
  val events: SharedFlow<Event>

  fun respond(nboId: NboId, answerId: NboAnswerId)

  fun acknowledge(nboId: NboId)

  fun dismiss(nboId: NboId)

  /**
   * A set, so an nbo handled more than once appears only once.
   */
  data class State(val handledNbos: Set<NboId>)

  sealed class Event {
    abstract val nboId: NboId

    // Carries the failure raised while responding, such as one of the nbo reaction exceptions.
    data class NboReactionError(override val nboId: NboId, val throwable: Throwable) : Event()

    data class NboReactionSuccess(
      override val nboId: NboId,
      val answerId: NboAnswerId,
      val reactionResponse: NboReactionResponse,
    ) : Event()
  }
}
