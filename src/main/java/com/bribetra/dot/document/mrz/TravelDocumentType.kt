/*
 * Lists three document formats, each fixing a row count and a row length, such as TD1 with 3 rows
 * of 30.
 */
package com.bribetra.dot.document.mrz

public enum class TravelDocumentType(val rowCount: Int, val rowLength: Int) {
    TD1(3, 30),
    TD2(2, 36),
    TD3(2, 44)
}
