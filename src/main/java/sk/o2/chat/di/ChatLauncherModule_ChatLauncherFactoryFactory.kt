/*
 * Dagger Factory for ChatLauncher.Factory. Its get() always throws NullPointerException.
 */
package sk.o2.chat.di

import dagger.internal.Factory
import sk.o2.chat.ChatLauncher

public class ChatLauncherModule_ChatLauncherFactoryFactory : Factory<ChatLauncher.Factory> {
  override fun `get`(): ChatLauncher.Factory = throw NullPointerException()

  public companion object
}
