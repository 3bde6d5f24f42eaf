package sk.o2.mojeo2.documents.ui

/**
 * List item for the title.
 */
data class Title(
    val value: String
): DocumentItem() {

    /**
     * Each month title appears once per list, so its text stays unique.
     */
    override val key: String
        get() = value

}
