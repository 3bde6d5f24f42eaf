/*
 * Builds a fresh ChatConfigParseEntry on every get call, passing in the DeviceMetadataProvider
 * read from its provider.
 */
package sk.o2.chat

import dagger.internal.Factory

class ChatConfigParseEntry_Factory(val metadata: javax.inject.Provider<sk.o2.device.DeviceMetadataProvider>) : Factory<ChatConfigParseEntry> {
  override fun get(): ChatConfigParseEntry = ChatConfigParseEntry(metadata.get())
}
