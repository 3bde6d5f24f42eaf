/*
 * Selects right-eye and left-eye evaluation; both flags are required, with no default values.
 */
package com.bribetra.dot.face.quality

data class EyesExpressionQuery(val evaluateRightEye: Boolean, val evaluateLeftEye: Boolean) {
    @Deprecated("Not used anymore, please use constructor with named parameters.")
    class Builder
}
