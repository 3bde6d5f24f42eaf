package sk.o2.mojeo2.evdera.list

/**
 * Callers can only use the secondary constructor, so the list key never varies.
 */
data class UnpaidSectionTitle private constructor(
    val title: String,
    val buttonText: String,
    val listKey: String,
) : EvdeRaItem() {
    override val key get() = listKey

    // Every instance shares the same constant list key.
    constructor(title: String, buttonText: String) : this(title, buttonText, "unpaid_section_list_key")
}
