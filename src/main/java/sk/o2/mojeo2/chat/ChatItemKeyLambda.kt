package sk.o2.mojeo2.chat


class ChatItemKeyLambda(val keyOf: Function2<Int, Item, Any>, val items: List<Item>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // index must be below items.size. The key is whatever keyOf returns for that item.
        return keyOf(index, items[index])
    }
}
