package sk.o2.chat

import dagger.internal.Factory

/**
 * Each get() builds a new ChatConfigParseEntry, which needs no dependencies.
 */
object ChatConfigParseEntry_Factory : Factory<ChatConfigParseEntry> {
  override fun get(): ChatConfigParseEntry = ChatConfigParseEntry()
}
