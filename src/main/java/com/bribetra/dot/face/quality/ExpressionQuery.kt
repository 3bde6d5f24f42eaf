/*
 * Chooses which expression parts to evaluate; every flag defaults to false, including both eye
 * flags.
 */
package com.bribetra.dot.face.quality

data class ExpressionQuery(val eyes: EyesExpressionQuery = EyesExpressionQuery(false, false), val evaluateMouth: Boolean = false, val evaluateNeutral: Boolean = false) {
    @Deprecated("Not used anymore, please use constructor with named parameters.")
    class Builder
}
