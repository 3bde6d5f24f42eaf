/*
 * Only the brightness interval can be set. The confidence, size, sharpness and hotspot limits are
 * fixed constants that appear in the init checks, hashCode and toString. Construction passes every
 * value through Validation.requireInInterval against [0, 1]. Equality depends on the brightness
 * interval alone.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble
import java.io.Serializable

public class QualityAttributeThresholds internal constructor(
	val brightnessInterval: IntervalDouble,
) : Serializable {
	init {
		// minConfidence, minSize, minSharpness, brightness bounds and maxHotspotsScore must lie within [0, 1]
		Validation.requireInInterval(0.9, IntervalDouble(0.0, 1.0))
		Validation.requireInInterval(0.43, IntervalDouble(0.0, 1.0))
		Validation.requireInInterval(0.65, IntervalDouble(0.0, 1.0))
		// Each bound is checked on its own against [0, 1]. For example, 0.25..0.90 passes both
		// checks, while a max of 1.2 would not pass the second.
		Validation.requireInInterval(brightnessInterval.min, IntervalDouble(0.0, 1.0))
		Validation.requireInInterval(brightnessInterval.max, IntervalDouble(0.0, 1.0))
		Validation.requireInInterval(0.008, IntervalDouble(0.0, 1.0))
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QualityAttributeThresholds) return false
		return brightnessInterval == other.brightnessInterval
	}

	/**
	 * The constant terms are the same for every instance, so the hash varies only with
	 * brightnessInterval, matching equals.
	 */
	override fun hashCode(): Int {
		var result = 0.9.hashCode()
		result = 31 * result + 0.43.hashCode()
		result = 31 * result + 0.65.hashCode()
		result = 31 * result + brightnessInterval.hashCode()
		result = 31 * result + 0.008.hashCode()
		return result
	}

	/**
	 * Prints the fixed constants next to the configured interval.
	 */
	override fun toString(): String =
		"QualityAttributeThresholds(minConfidence=0.9, minSize=0.43, minSharpness=0.65, brightnessInterval=$brightnessInterval, maxHotspotsScore=0.008)"

	@Deprecated("This class will be never publicly released, so there is no need to provide the builder.")
	class Builder
}
