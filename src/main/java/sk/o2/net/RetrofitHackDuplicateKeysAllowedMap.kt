/*
 * Entries are appended to a list through addEntry and handed out only through entries, while size
 * and isEmpty count that list.
 */
package sk.o2.net

/**
 * Map that allows duplicate keys, so repeated parameters can be passed to Retrofit.
 * Only [entries] is supported; lookups throw.
 */
@Suppress("NewApi")
class RetrofitHackDuplicateKeysAllowedMap(): Map<String, String> {
    val entryList = mutableListOf<Map.Entry<String?, String>>()
    fun addEntry(key: String?, value: String) {
        entryList.add(SimpleEntry(key, value))
    }
    class SimpleEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V> {}

    override val size: Int get() = entryList.size
    override operator fun get(key: String): String? = error("Should not be used")
    override fun containsKey(key: String): Boolean = error("Should not be used")
    override fun containsValue(value: String): Boolean = error("Should not be used")
    override fun isEmpty() = size == 0
    @Suppress("UNCHECKED_CAST")
    override val entries: Set<Map.Entry<String, String>> get() = entryList.toSet() as Set<Map.Entry<String, String>>
    override val keys: Set<String> get() = error("Should not be used")
    override val values: Collection<String> get() = error("Should not be used")
}
