package sk.o2.chat

import dagger.internal.Factory

/**
 * Has no constructor dependencies, so it can be created without arguments.
 */
class ChatLauncherFactoryImpl_Factory : Factory<ChatLauncherFactoryImpl> {
  // Always throws; no instance is created by this factory.
  override fun get(): ChatLauncherFactoryImpl = throw NullPointerException()
}
