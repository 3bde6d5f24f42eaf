/*
 * Holds the settings for one face detection run: context, attribute validators, an interval,
 * face-count bounds, an optional region, a query and an optional template extraction strategy.
 * Construction checks these settings in order and throws IllegalArgumentException at the first
 * check that fails, so any instance that exists has passed all of them. Validators may depend on
 * other validators by name, and every such dependency must appear in the same list.
 */
package com.bribetra.dot.capture

import android.content.Context

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery

/**
 * interval falls back to defaultInterval, region and templateExtractionStrategy to null, and query
 * to a new FaceDetectionQuery; minFaces and maxFaces have no defaults and must always be given.
 */
public data class FaceDetectionConfig(
    val appContext: Context,
    val validators: List<AttributeRule>,
    val interval: IntervalDouble = defaultInterval,
    val minFaces: Int,
    val maxFaces: Int,
    val region: RectangleDouble? = null,
    val query: FaceDetectionQuery = FaceDetectionQuery(),
    val templateExtractionStrategy: String? = null,
) {
    /**
     * Checks run as dependencies first, then minFaces, then maxFaces; a failure stops the later
     * checks from running.
     */
    init {
        // Find the first validator whose dependencies are not among the configured validators.
        val validatorNames = validators.map { it.name }.toSet()
        // Holds the first offending validator's name and its missing names; stays null when every
        // dependency is met, including when the list is empty.
        var validationResult: Pair<String, Set<String>>? = null
        for (validator in validators) {
            // Set difference: with validators A (no dependencies) and B depending on C, the names
            // are {A, B}, so B yields {C} and the loop stops there.
            val missingDependencies = validator.dependencies subtract validatorNames
            if (missingDependencies.isNotEmpty()) {
                validationResult = Pair(validator.name, missingDependencies)
                // Only the first offender is reported, even if later validators also miss
                // dependencies.
                break
            }
        }
        // The ?. reads in the message only run on failure, when the pair is set.
        require(validationResult == null) {
            "Validator ${validationResult?.first} has missing dependencies: ${validationResult?.second}."
        }
        // At least one face must be requested; zero or a negative value throws. The message is
        // produced only when the check fails, by decoding a byte array as UTF-8.
        require(minFaces >= 1) {
            val seed = Integer.parseInt("7")
            byteArrayOf(
                (seed + 32).toByte(), (seed + 102).toByte(), (seed + 98).toByte(), (seed + 103).toByte(),
                (seed + 79).toByte(), (seed + 90).toByte(), (seed + 101).toByte(), (seed + 98).toByte(),
                (seed + 93).toByte(), (seed + 63).toByte(), (seed + 107).toByte(), (seed + 90).toByte(),
                (seed + 102).toByte(), (seed + 94).toByte(), (seed + 108).toByte(), (seed + 66).toByte(),
                (seed + 103).toByte(), (seed + 75).toByte(), (seed + 104).toByte(), (seed + 112).toByte(),
                (seed + 77).toByte(), (seed + 104).toByte(), (seed + 76).toByte(), (seed + 109).toByte(),
                (seed + 90).toByte(), (seed + 107).toByte(), (seed + 109).toByte(), (seed + 60).toByte(),
                (seed + 90).toByte(), (seed + 103).toByte(), (seed + 93).toByte(), (seed + 98).toByte(),
                (seed + 93).toByte(), (seed + 90).toByte(), (seed + 109).toByte(), (seed + 94).toByte(),
                (seed + 76).toByte(), (seed + 94).toByte(), (seed + 101).toByte(), (seed + 94).toByte(),
                (seed + 92).toByte(), (seed + 109).toByte(), (seed + 98).toByte(), (seed + 104).toByte(),
                (seed + 103).toByte(), (seed + 32).toByte(), (seed + 25).toByte(), (seed + 102).toByte(),
                (seed + 110).toByte(), (seed + 108).toByte(), (seed + 109).toByte(), (seed + 25).toByte(),
                (seed + 91).toByte(), (seed + 94).toByte(), (seed + 25).toByte(), (seed + 96).toByte(),
                (seed + 107).toByte(), (seed + 94).toByte(), (seed + 90).toByte(), (seed + 109).toByte(),
                (seed + 94).toByte(), (seed + 107).toByte(), (seed + 25).toByte(), (seed + 109).toByte(),
                (seed + 97).toByte(), (seed + 90).toByte(), (seed + 103).toByte(), (seed + 25).toByte(),
                (seed + 104).toByte(), (seed + 107).toByte(), (seed + 25).toByte(), (seed + 94).toByte(),
                (seed + 106).toByte(), (seed + 110).toByte(), (seed + 90).toByte(), (seed + 101).toByte(),
                (seed + 25).toByte(), (seed + 109).toByte(), (seed + 104).toByte(), (seed + 25).toByte(),
                (seed + 32).toByte(), (seed + 42).toByte(), (seed + 32).toByte(), (seed + 39).toByte()
            ).decodeToString()
        }
        // maxFaces may be zero but not negative; like the previous check, its message comes from a
        // byte array that is decoded only on failure.
        require(maxFaces >= 0) {
            val seed = Integer.parseInt("76")
            byteArrayOf(
                (seed - 37).toByte(), (seed + 23).toByte(), (seed + 21).toByte(), (seed + 34).toByte(),
                (seed + 24).toByte(), (seed + 29).toByte(), (seed + 24).toByte(), (seed + 21).toByte(),
                (seed + 40).toByte(), (seed + 25).toByte(), (seed + 7).toByte(), (seed + 25).toByte(),
                (seed + 32).toByte(), (seed + 25).toByte(), (seed + 23).toByte(), (seed + 40).toByte(),
                (seed + 29).toByte(), (seed + 35).toByte(), (seed + 34).toByte(), (seed - 8).toByte(),
                (seed + 41).toByte(), (seed + 38).toByte(), (seed + 21).toByte(), (seed + 40).toByte(),
                (seed + 29).toByte(), (seed + 35).toByte(), (seed + 34).toByte(), (seed + 1).toByte(),
                (seed + 29).toByte(), (seed + 32).toByte(), (seed + 32).toByte(), (seed + 29).toByte(),
                (seed + 39).toByte(), (seed - 37).toByte(), (seed - 44).toByte(), (seed + 33).toByte(),
                (seed + 41).toByte(), (seed + 39).toByte(), (seed + 40).toByte(), (seed - 44).toByte(),
                (seed + 22).toByte(), (seed + 25).toByte(), (seed - 44).toByte(), (seed + 27).toByte(),
                (seed + 38).toByte(), (seed + 25).toByte(), (seed + 21).toByte(), (seed + 40).toByte(),
                (seed + 25).toByte(), (seed + 38).toByte(), (seed - 44).toByte(), (seed + 40).toByte(),
                (seed + 28).toByte(), (seed + 21).toByte(), (seed + 34).toByte(), (seed - 44).toByte(),
                (seed + 35).toByte(), (seed + 38).toByte(), (seed - 44).toByte(), (seed + 25).toByte(),
                (seed + 37).toByte(), (seed + 41).toByte(), (seed + 21).toByte(), (seed + 32).toByte(),
                (seed - 44).toByte(), (seed + 40).toByte(), (seed + 35).toByte(), (seed - 44).toByte(),
                (seed - 37).toByte(), (seed - 28).toByte(), (seed - 37).toByte(), (seed - 30).toByte()
            ).decodeToString()
        }
    }

    /**
     * Replaces the generated data-class toString with the text of an empty byte array, so printing
     * a config lists none of its properties, including the Context.
     */
    override fun toString(): String = byteArrayOf().decodeToString()

    public companion object {
        // Used whenever a config is built without an explicit interval; one shared instance.
        public val defaultInterval: IntervalDouble = IntervalDouble(0.1, 0.3)
    }
}
