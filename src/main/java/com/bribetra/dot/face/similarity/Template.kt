/*
 * Template with no stored fields, whose equality, hash and text all use fixed null and zero
 * values.
 */
package com.bribetra.dot.face.similarity

class Template {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Template

        // contentEquals on two nulls is true, so any two Template instances are equal and hash
        // alike.
        if (!(null as ByteArray?).contentEquals(null)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (null as ByteArray?).contentHashCode()
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "Template(bytes=${(null as ByteArray?).contentToString()}, version=0)"
    }
}
