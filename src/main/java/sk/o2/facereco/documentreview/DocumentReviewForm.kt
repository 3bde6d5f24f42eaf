/*
 * Holds the state of a document review: the captured front image with an optional back image, and
 * the values read from the document, each with a validation status and metadata about the
 * originally read value. Fields pairs the shared fields with a sealed VariableFields choice, and
 * derives personalNumber and dateOfBirth from it so that exactly one of them is non-null. The
 * metadata types implement LowOcrMetadata and EditRuleMetadata, so other code can read any field's
 * original value, OCR-confidence flag and edit rule the same way.
 */
package sk.o2.facereco.documentreview

import android.graphics.Bitmap
import sk.o2.country.Country
import sk.o2.facereco.DocumentType

data class DocumentReviewForm(
    val images: Images,
    val fields: Fields,
) {
    data class Images(
        val front: Bitmap,
        val back: Bitmap?,
    )

    data class Fields(
        val documentNumber: DefaultInputField,
        val givenName: DefaultInputField,
        val surname: DefaultInputField,
        val nationality: PickerField<Country>,
        val expiryDate: DefaultInputField,
        val city: AddressInputField,
        val streetName: AddressInputField,
        val registerStreetNumber: AddressInputField,
        val streetNumber: AddressInputField,
        val zipCode: DefaultInputField,
        val country: PickerField<Country>,
        val fullAddressMetadata: FullAddressMetadata,
        val isSenior: Boolean,
        val type: DocumentType,
        val variableFields: VariableFields,
    ) {
        /**
         * Computed in the constructor from variableFields: non-null only for Slovak. copy() with a
         * different variableFields recomputes it. Being outside the constructor, it takes no part
         * in equals or hashCode.
         */
        val personalNumber: BirthInputField? =
            when (variableFields) {
                is VariableFields.Slovak -> variableFields.personalNumber
                is VariableFields.Foreign -> null
            }

        /**
         * The mirror of personalNumber: non-null only for Foreign, so a form always has exactly
         * one of the two.
         */
        val dateOfBirth: BirthInputField? =
            when (variableFields) {
                is VariableFields.Slovak -> null
                is VariableFields.Foreign -> variableFields.dateOfBirth
            }
    }

    data class DefaultInputField(
        val value: String,
        val validationStatus: FieldInputValidationStatus,
        val metadata: Metadata,
    )

    /**
     * Implements both interfaces, so these fields expose an OCR-confidence flag and an optional
     * edit rule over one shared originalValue.
     */
    data class Metadata(
        override val originalValue: String,
        override val hasLowOcrConfidence: Boolean,
        override val editRule: EditRule?,
    ) : LowOcrMetadata, EditRuleMetadata

    data class BirthInputField(
        val value: String,
        val validationStatus: FieldInputValidationStatus,
        val metadata: Metadata,
    )

    data class AddressInputField(
        val value: String,
        val validationStatus: FieldInputValidationStatus,
        val metadata: Metadata,
    ) {
        /**
         * Inside AddressInputField this nested Metadata shadows the outer one and has no edit
         * rule.
         */
        data class Metadata(
            override val originalValue: String,
            override val hasLowOcrConfidence: Boolean,
        ) : LowOcrMetadata
    }

    /**
     * A null selectedOption means nothing is chosen. The type does not require it to appear in
     * options.
     */
    data class PickerField<T>(
        val options: List<T>,
        val selectedOption: T?,
        val isEnabled: Boolean,
    )

    /**
     * Has no value or validation status of its own, only the original text and an optional edit
     * rule.
     */
    data class FullAddressMetadata(
        override val originalValue: String,
        override val editRule: EditRule?,
    ) : EditRuleMetadata

    /**
     * Sealed, so a when over it is exhaustive without an else branch.
     */
    sealed class VariableFields {
        data class Slovak(
            val personalNumber: BirthInputField,
        ) : VariableFields()

        data class Foreign(
            val dateOfBirth: BirthInputField,
        ) : VariableFields()
    }

    /**
     * The two forms are alternatives, either a percentage or an absolute character count. A null
     * editRule supplies neither.
     */
    sealed class EditRule {
        data class Percentage(val maxCharactersChangePercentage: Int) : EditRule()

        data class Count(val maxCharactersChangeCount: Int) : EditRule()
    }

    interface LowOcrMetadata {
        val originalValue: String
        val hasLowOcrConfidence: Boolean
    }

    interface EditRuleMetadata {
        val originalValue: String
        val editRule: EditRule?
    }
}
