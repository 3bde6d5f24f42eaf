package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.QualityAttributeThresholds
import com.bribetra.dot.document.autocapture.ValidationMode

/**
 * Configures the autocapture session.
 *
 * @property validationMode see [ValidationMode]
 * @property qualityThresholds see [QualityAttributeThresholds]
 * @property mrzValidation see [MrzValidation]
 */
public class AutoCaptureConfig(
    val validationMode: ValidationMode,
    val qualityThresholds: QualityAttributeThresholds,
    val mrzValidation: MrzValidation,
    val minWidth: Int,
    val minHeight: Int,
    val label: String?
)
