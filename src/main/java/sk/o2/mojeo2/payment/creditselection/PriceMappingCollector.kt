/*
 * Turns each amount into a formatted price for one tenth of it, or null when the amount is below
 * 10.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.formatter.Price
import sk.o2.formatter.PriceFormatter

class PriceMappingCollector(
    private val downstream: FlowCollector<Price?>
) : FlowCollector<Double> {

    override suspend fun emit(value: Double) {
        // For 25.0 PriceFormatter gets 2.5; 10 itself passes and gives 1.0, while 9.99 emits null.
        downstream.emit(if (value >= 10) value.let {
            0.1.let { base ->
                PriceFormatter.format(it.times(base), includeEuroCents = true)
            }
        } else {
            null
        })
    }

}
