/*
 * A single function class serving three actions, chosen by position. Receiver and value are cast
 * to whatever that branch expects, so pairing the wrong position with a receiver throws
 * ClassCastException when invoked.
 */
package sk.o2.mojeo2.businessmessages.list

import sk.o2.analytics.Analytics
import sk.o2.base.Signal

// position 0 fills analytics params, 1 sets the filters, anything else sets the activation signal
internal class StateActionLambda(private val position: Int, private val value: Any) : (Any) -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any): Any =
      when (position) {
        // Only mutates the params builder and returns Unit; the state branches below return a new
        // copy instead.
        0 -> {
          val params = receiver as Analytics.Params
          params.putString("filter_name", value as String)
          params.putString("content_group", "notification")
          Unit
        }
        // Replaces just the chip list and keeps every other state field.
        1 ->
            (receiver as BusinessMessagesViewModel.State).copy(
                filters = value as List<BusinessMessagesViewModel.State.Chip>)
        else ->
            (receiver as BusinessMessagesViewModel.State).copy(activationSignal = value as Signal<Nothing>)
      }
}
