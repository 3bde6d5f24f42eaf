/*
 * Detail row holding entries of any type, which readers must type-check.
 */
package sk.o2.mojeo2.evdera.detail

data class DetailItem(
    val items: List<Any>
) : EvdeRaDetailItem()
