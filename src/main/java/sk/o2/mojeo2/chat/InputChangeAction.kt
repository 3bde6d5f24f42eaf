/*
 * Stores typed text in state, cut to the input bar's character limit.
 */
package sk.o2.mojeo2.chat

import kotlin.Unit

class InputChangeAction(private val receiver: ChatViewModel): Function1<String, Unit> {
    override fun invoke(text: String): Unit {
        val maxLength = when (val state = receiver.state.value.inputBarState) {
          // When the input bar is hidden the text is ignored; with a limit of 5, "abcdefg" is
          // stored as "abcde".
          InputBarState.Hidden -> return
          is InputBarState.Enabled -> state.inputCharLimit
          is InputBarState.Disabled -> state.inputCharLimit
        }

        receiver.updateState { copy(textInput = text.take(maxLength)) }
    }
}
