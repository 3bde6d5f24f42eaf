package sk.o2.chat

import dagger.internal.Factory

/**
 * Has no constructor dependencies, so it can be created without arguments.
 */
public class UnauthorizedChatLauncherFactoryImpl_Factory : Factory<UnauthorizedChatLauncherFactoryImpl> {
  // Always throws; no instance is created by this factory.
  override fun get(): UnauthorizedChatLauncherFactoryImpl = throw NullPointerException()
}
