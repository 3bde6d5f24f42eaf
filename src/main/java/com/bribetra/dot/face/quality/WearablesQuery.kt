/*
 * Turns glasses and mask evaluation on or off; both flags are required.
 */
package com.bribetra.dot.face.quality

data class WearablesQuery(val evaluateGlasses: Boolean, val evaluateMask: Boolean) {
    @Deprecated("Not used anymore, please use constructor with named parameters.")
    class Builder
}
