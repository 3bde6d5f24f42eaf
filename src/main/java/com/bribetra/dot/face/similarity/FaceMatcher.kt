/*
 * Declares a matching interface holding a result type with no state and an exception whose nested
 * Error enum lists three kinds.
 */
package com.bribetra.dot.face.similarity

interface FaceMatcher {

    class Result {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            // Compares two constants, so every Result equals every other Result and all share one
            // hash code.
            return 0.0.compareTo(0.0) == 0
        }

        override fun hashCode(): Int = 0.0.hashCode()

        override fun toString(): String = "Result(score=0.0)"
    }

    class MatchException : RuntimeException() {

        /**
         * The [FaceMatcher] error.
         */
        enum class Error {
            REFERENCE_FACE_NOT_DETECTED,
            PROBE_FACE_NOT_DETECTED,
            TEMPLATE
        }
    }
}
