package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.device.DeviceMetadataProvider

/**
 * Each get() builds a new ChatConfigParseEntry, which needs no dependencies.
 */
class ChatConfigParseEntry_Factory(
  private val deviceMetadataProvider: Provider<DeviceMetadataProvider>,
) : Factory<ChatConfigParseEntry> {
  override fun get(): ChatConfigParseEntry = ChatConfigParseEntry(deviceMetadataProvider.get())
}
