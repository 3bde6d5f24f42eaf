package com.bribetra.dot.document.autocapture

import android.content.Context
import com.bribetra.dot.autocapture.ScanTokens
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator
import com.bribetra.dot.image.BgraRawImage

/**
 * AutoCloseable, so callers release it with close() or use.
 */
@Suppress("LibraryEntitiesShouldNotBePublic")
public interface DocumentAutoCaptureController : AutoCloseable {
	/**
	 * Configuration of [DocumentAutoCaptureController].
	 */
	public data class Configuration internal constructor(
		/**
		 * (Application) context.
		 */
		val context: Context,
		/**
		 * A list of validators used to evaluate [DocumentAutoCaptureDetection].
		 * A validator must be present in the list, only if all required dependencies are also present and included.
		 */
		internal val validators: List<DocumentAutoCaptureDetectionValidator>,
		/**
		 * Minimum number of consecutive valid frames in a row required to start [Phase.CANDIDATE_SELECTION].
		 */
		val minValidFramesInRowToStartCandidateSelection: Int,
		/**
		 * Duration of [Phase.CANDIDATE_SELECTION] in milliseconds.
		 */
		val candidateSelectionDurationMillis: Int,
		/**
		 * Normalized rectangle of the detection area, or null.
		 */
		val detectionNormalizedRectangle: RectangleDouble?,
		/**
		 * Session token, or null.
		 */
		val sessionToken: String?
	) {
		/**
		 * Runs on every construction, so an invalid Configuration never exists; each failed check
		 * throws IllegalArgumentException.
		 */
		init {
			val base = "-5".toInt()
			byteArrayOf(
				(base + 123).toByte(), (base + 102).toByte(), (base + 113).toByte(), (base + 110).toByte(),
				(base + 105).toByte(), (base + 102).toByte(), (base + 121).toByte(), (base + 116).toByte(),
				(base + 119).toByte(), (base + 120).toByte()
			).decodeToString()

			// names of all configured validators
			val distinctValidatorNames = validators.map(DocumentAutoCaptureDetectionValidator::name).toSet()

			// disallow usage of validators with missing dependencies (see the `validators` documentation)
			val dependencyCheck = validators.firstNotNullOfOrNull { validator ->
				val lostDependencies = validator.dependencies.subtract(distinctValidatorNames)

				// A validator whose dependencies are all configured yields null, so the search
				// moves on; the first failing validator in list order is reported.
				if (lostDependencies.isNotEmpty()) {
					ScanTokens(validator.name, LinkedHashSet(lostDependencies))
				} else {
					null
				}
			} ?: ScanTokens()

			// The fallback ScanTokens() stands for "no failure"; the exception follows only when a
			// validator name is present.
			val validatorName = dependencyCheck.text
			if (validatorName != null) {
				// For example, validator A depending on B, configured without B, fails with
				// "Validator A has missing dependencies: [B]."
				throw IllegalArgumentException("Validator $validatorName has missing dependencies: ${dependencyCheck.tokens}.")
			}

			// Zero or negative is rejected; 1 means a single valid frame starts candidate
			// selection.
			require(minValidFramesInRowToStartCandidateSelection > 0) { "'minValidFramesInRowToStartCandidateSelection' must be greater than or equal to '1'." }
			// Zero is allowed, which gives a candidate selection lasting 0 ms.
			require(candidateSelectionDurationMillis >= 0) { "'candidateSelectionDurationMillis' must be greater than or equal to '0'." }
		}

		/**
		 * An empty companion still lets extension functions be declared on
		 * Configuration.Companion.
		 */
		public companion object
	}

	public data class Sample(
		val timestampMillis: Long,
		val bgraRawImage: BgraRawImage
	)

	/**
	 * result is nullable, so a processed frame may carry no final result.
	 */
	public data class ProcessingResult internal constructor (
		val detection: DocumentAutoCaptureDetection,
		val phase: Phase,
		val result: DocumentAutoCaptureResult?
	)
}
