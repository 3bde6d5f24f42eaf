/*
 * Row marking an ended conversation; every instance shares one fixed key.
 */
package sk.o2.mojeo2.chat

class ConversationEndedItem: Item() {
    override val key: String
        get() = "ConversationEndedItem"
}
