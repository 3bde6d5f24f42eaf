/*
 * Returns, in list order, the names of rules that do not match the face.
 */
package com.bribetra.dot.capture

class ResultFilter(val items: List<AttributeRule>) {

    fun collectEligible(face: FaceFrame): List<String> {
        val eligible = items.filter { !it.matches(face) }
        val names = eligible.map { it.name }
        return names
    }
}
