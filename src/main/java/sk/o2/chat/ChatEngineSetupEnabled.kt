/*
 * Runs for as long as the config flow keeps emitting, and reacts only to changes of the enabled
 * flag. It reaches the DAO through the engine's scope.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ChatEngineSetupEnabledImpl(
  private val chatConfig: Flow<ChatConfig>,
  private val chatEngine: ChatEngineImpl
) {

  // Clears stored conversations whenever the chat gets disabled.
  suspend operator fun invoke() = with(chatEngine) {
    chatConfig
      .map { it.isEnabled }
      .distinctUntilChanged()
      .filter { !it }
      .onEach { conversationDao.deleteAll() }
      .collect()
  }
}
