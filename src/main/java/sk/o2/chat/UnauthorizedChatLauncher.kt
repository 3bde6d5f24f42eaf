/*
 * Exposes one suspending call that starts a chat, plus an empty Factory interface.
 */
package sk.o2.chat

public interface UnauthorizedChatLauncher {

  public suspend fun launchChat()

  public interface Factory

}
