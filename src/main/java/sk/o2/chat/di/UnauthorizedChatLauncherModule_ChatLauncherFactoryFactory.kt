/*
 * Dagger Factory for UnauthorizedChatLauncher.Factory with no dependencies. Its get() throws
 * NullPointerException on every call.
 */
package sk.o2.chat.di

import dagger.internal.Factory
import sk.o2.chat.UnauthorizedChatLauncher

public class UnauthorizedChatLauncherModule_ChatLauncherFactoryFactory :
    Factory<UnauthorizedChatLauncher.Factory> {
  override fun `get`(): UnauthorizedChatLauncher.Factory = throw NullPointerException()

  public companion object
}
