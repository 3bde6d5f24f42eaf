/*
 * Tells whether a device's insurance state is Active rather than Available.
 */
package sk.o2.mojeo2.velsario

val VelsaRio.isActive: Boolean
    get() = when (insurance.state) {
        is VelsaRio.InsuranceState.Active -> true
        is VelsaRio.InsuranceState.Available -> false
    }
