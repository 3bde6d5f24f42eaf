/*
 * Models the discount kinds a service can carry: free usage, a price tied to the billing cycle
 * end, a reduced price over a timed or endless duration, or a trial of some months.
 */
package sk.o2.mojeo2.services

sealed class ServiceDiscount {
    data object FreeUsage : ServiceDiscount()
    data class AliquotPrice(val price: String, val endOfBillingCycle: Long) : ServiceDiscount()
    data class ReducedPrice(val price: String, val duration: Duration) : ServiceDiscount()
    data class Trial(val numberOfMonths: Int, val discount: String?, val price: String) :
        ServiceDiscount()

    sealed class Duration {
        data class Regular(val timestamp: Long) : Duration()
        data object Endless : Duration()
    }
}
