/*
 * Chat input bar states: enabled or disabled, each with a character limit, or hidden.
 */
package sk.o2.mojeo2.chat

sealed interface InputBarState {

    data class Enabled(
            val inputCharLimit: Int,
            ): InputBarState
    data class Disabled(
            val inputCharLimit: Int,
            ): InputBarState
    data object Hidden: InputBarState
}
