package sk.o2.mojeo2.chat


class ChatItemKeyLambda(val keyOf: Function2<Int, Item, Any>, val items: List<Item>) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        // p1 must be below items.size. The key is whatever keyOf returns for that item.
        return keyOf(p1, items[p1])
    }
}
