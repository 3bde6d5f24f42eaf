/*
 * Sealed base of the chat list rows; each subclass supplies a string key.
 */
package sk.o2.mojeo2.chat

sealed class Item {
    abstract val key: String
}
