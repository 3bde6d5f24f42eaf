/*
 * Pairs a travel document type with a list of candidate strings; toString prints neither field.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.mrz.TravelDocumentType

data class TravelDocumentFilter(
    val documentType: TravelDocumentType,
    val candidates: List<String>
) {
    override fun toString(): String = byteArrayOf().decodeToString()
}
