/*
 * Uses the item's simple class name as its lazy-list content type.
 */
package sk.o2.mojeo2.chat


class ChatItemTypeLambda(val items: List<Item>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return items[index]::class.simpleName
    }
}
