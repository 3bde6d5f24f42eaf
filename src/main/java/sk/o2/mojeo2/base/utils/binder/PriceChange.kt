/*
 * Price notice: a change fee text, or a trial with optional original price.
 */
package sk.o2.mojeo2.base.utils.binder

sealed class PriceChange {
    data class ChangeFee(val text: String) : PriceChange()
    data class Trial(val text: String, val originalPriceText: String?) : PriceChange()
}
