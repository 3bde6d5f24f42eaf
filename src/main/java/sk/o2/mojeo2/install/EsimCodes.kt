/*
 * Plain pair of PIN and PUK strings.
 */
package sk.o2.mojeo2.install

import sk.o2.base.value.PinCode
import sk.o2.base.value.PukCode

data class EsimCodes(
    val pinCode: String,
    val pukCode: String
) {
    /**
     * Each code is printed through the string form of the PinCode and PukCode types, not as its
     * raw value.
     */
    override fun toString(): String = "EsimCodes(" +
        "pinCode=${PinCode(pinCode)}, " +
        "pukCode=${PukCode(pukCode)}" +
        ")"
}
