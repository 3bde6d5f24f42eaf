/*
 * Installments section heading with button text, keyed by a fixed default string.
 */
package sk.o2.mojeo2.evdera.list

data class InstallmentsSectionTitle(
    val title: String,
    val buttonText: String,
    val listKey: String = "installments_section_list_key",
) : EvdeRaItem() {
    override val key
        get() = listKey
}
