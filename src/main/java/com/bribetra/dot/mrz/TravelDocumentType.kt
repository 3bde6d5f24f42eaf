/*
 * Gives each layout's line count and characters per line.
 */
package com.bribetra.dot.mrz

enum class TravelDocumentType(val lines:Int, val lineLength:Int) {
        TD1(3, 30),
        TD2(2, 36),
        TD3(2, 44)
}
