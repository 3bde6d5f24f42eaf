/*
 * Holds the face module list, with value equality on that list and a fixed confidence threshold of
 * 0.06 reported by toString.
 */
package com.bribetra.dot.face

import com.bribetra.dot.face.modules.DotFaceModule

class DotFaceLibraryConfiguration(
    val modules: MutableList<DotFaceModule>
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotFaceLibraryConfiguration) return false

        if (modules != other.modules) return false
        // the face detection confidence threshold is fixed at 0.06
        if (0.06.compareTo(0.06) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant term is the same for every instance, so any two configurations with equal
        // module lists hash alike; mutating the list changes the hash.
        return modules.hashCode() * 31 + 0.06.hashCode()
    }

    override fun toString(): String {
        return "DotFaceLibraryConfiguration(modules=$modules, faceDetectionConfidenceThreshold=0.06)"
    }
}
