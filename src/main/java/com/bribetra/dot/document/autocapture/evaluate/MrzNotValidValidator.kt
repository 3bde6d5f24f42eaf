/*
 * Checks a frame's MRZ in two stages. If the raw lines match no known range, the result is true.
 * Otherwise the result is true only when a parsed zone exists, the travel document type is known,
 * the parsed section for that type is present and each listed check digit is valid. TD1 and TD2
 * check the composite, document number, birth date and expiry date digits; TD3 checks the passport
 * number digit instead of the document number and adds the optional-data digit.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.autocapture.Callback2
import com.bribetra.dot.autocapture.MrzLineValidator
import com.bribetra.dot.mrz.TravelDocumentType

internal class MrzNotValidValidator : DocumentAutoCaptureDetectionValidator {

    private val mrzChecker: Callback2 = MrzLineValidator()

    override val name = "MRZ_NOT_VALID"
    override val dependencies = emptySet<String>()

    override fun isViolated(parameters: DocumentAutoCaptureFrameParameters): Boolean {
        val mrzRecognitionResult = parameters.mrzRecognitionResult
            ?: throw IllegalArgumentException("mrzRecognitionResult must not be null (MRZ reading is not enabled)")

        // Check digits are only evaluated when MRZ lines are present
        if (MrzLineValidator.matchesAnyRange(mrzRecognitionResult.rawLines)) {
            // Lines that matched but produced no parsed zone give false.
            val mrz = mrzRecognitionResult.machineReadableZone ?: return false

            val travelDocumentType = parameters.travelDocumentType
            // An unknown travel document type skips every branch and gives false.
            if (travelDocumentType != null) {
                when (travelDocumentType) {
                    TravelDocumentType.TD1 -> {
                        val td1 = mrz.td1
                        if (td1 != null &&
                            td1.compositeCheckDigit.isValid &&
                            td1.documentNumber.checkDigit.isValid &&
                            td1.dateOfBirth.checkDigit.isValid &&
                            td1.dateOfExpiry.checkDigit.isValid
                        ) {
                            return true
                        }
                    }
                    TravelDocumentType.TD2 -> {
                        val td2 = mrz.td2
                        if (td2 != null &&
                            td2.compositeCheckDigit.isValid &&
                            td2.documentNumber.checkDigit.isValid &&
                            td2.dateOfBirth.checkDigit.isValid &&
                            td2.dateOfExpiry.checkDigit.isValid
                        ) {
                            return true
                        }
                    }
                    TravelDocumentType.TD3 -> {
                        val td3 = mrz.td3
                        if (td3 != null &&
                            td3.compositeCheckDigit.isValid &&
                            td3.passportNumber.checkDigit.isValid &&
                            td3.dateOfBirth.checkDigit.isValid &&
                            td3.dateOfExpiry.checkDigit.isValid &&
                            td3.personalNumberOrOtherOptionalData.checkDigit.isValid
                        ) {
                            return true
                        }
                    }
                }
            }

            // This line is reached when the type is null, the section for that type is null, or
            // any listed digit is invalid.
            return false
        }

        // Lines that match no range skip the digit checks entirely.
        return true
    }
}
