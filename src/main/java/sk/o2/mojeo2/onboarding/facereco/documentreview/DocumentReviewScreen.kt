/*
 * Renders the document review step: scanned document images above an editable form, with confirm
 * and rescan buttons pinned below. DocumentReviewScreen collects the view model's state and wraps
 * the model in one small action object per user event. ScreenContent, ReviewContent and
 * FieldsSection only pass those callbacks down and draw what the state holds. Text edits are
 * handed to the model's updateState, picker clicks open dialogs, and the tree redraws whenever
 * model.state emits a new value. While state.isSending is true the form is disabled and the
 * confirm button shows processing.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.mojeo2.R
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import me.saket.telephoto.zoomable.rememberZoomablePeekOverlayState
import me.saket.telephoto.zoomable.zoomablePeekOverlay
import sk.o2.compose.animatedSignalContent
import sk.o2.facereco.documentreview.DocumentReviewForm
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.facereco.documentreview.isFormValid
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.onboarding.composables.FakePickerField
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.facereco.documentreview.composables.ReviewTextField
import sk.o2.text.Texts

/**
 * The action objects are created here on each recomposition and hold nothing but the model, so
 * every callback acts on the live view model rather than on a captured state snapshot.
 */
@Composable
fun DocumentReviewScreen(model: DocumentReviewViewModel) {
    // Delegated read of the collected state: each value model.state emits recomposes this function
    // and hands the new snapshot to ScreenContent.
    val state by model.state.collectAsState()
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        ScreenContent(
            state = state,
            onExitClicked = ExitClickAction(model),
            retryFetchClicked = RetryFetchAction(model),
            onConfirmClicked = ContinueClickAction(model),
            onScanRetryClicked = OpenDocumentCaptureAction(model),
            onGivenNameChange = GivenNameChangeAction(model),
            onSurnameChange = SurnameChangeAction(model),
            onPersonalNumberChange = PersonalNumberChangeAction(model),
            onBirthDateChange = BirthDateChangeAction(model),
            onCitizenshipClicked = CitizenshipPickerAction(model),
            onDocumentNumberChanged = DocumentNumberChangeAction(model),
            onExpiryDateChanged = ExpiryDateChangeAction(model),
            onStreetNameChanged = StreetNameChangeAction(model),
            onRegisterStreetNumberChanged = RegisterStreetNumberChangeAction(model),
            onStreetNumberChanged = StreetNumberChangeAction(model),
            onCityChanged = CityChangeAction(model),
            onZipCodeChanged = ZipCodeChangeAction(model),
            onCountryClicked = CountryPickerAction(model),
        )
    }
}

/**
 * Layout of a loaded form: a weighted, vertically scrolling column with images, title and fields,
 * and beneath it a fixed column with the two buttons; isEnabled is false while the form is being
 * sent.
 */
@Composable
fun ReviewContent(
    images: DocumentReviewForm.Images,
    fields: DocumentReviewForm.Fields,
    isEnabled: Boolean,
    onConfirmClicked: () -> Unit,
    onScanRetryClicked: () -> Unit,
    onGivenNameChange: (String) -> Unit,
    onSurnameChange: (String) -> Unit,
    onPersonalNumberChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onCitizenshipClicked: () -> Unit,
    onDocumentNumberChanged: (String) -> Unit,
    onExpiryDateChanged: (String) -> Unit,
    onStreetNameChanged: (String) -> Unit,
    onRegisterStreetNumberChanged: (String) -> Unit,
    onStreetNumberChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onCountryClicked: () -> Unit,
) {
    // The disabled modifier sits on the outer column, so it covers the scrolling form and both
    // buttons alike.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .disabledStateModifier(disabled = !isEnabled),
    ) {
        // weight(1f, fill = true) gives this column all height left after the button column is
        // measured, so the buttons stay on screen and only the form scrolls; the interop
        // connection passes nested scroll to an enclosing View-based scrolling parent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState()),
        ) {
            // Images sit inside the scrolling column, so they scroll away together with the
            // fields.
            ImagesSection(images = images)

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 24.dp,
                    ),
                text = Texts.get(R.string.document_review_title),
                style = MaterialTheme.typography.body1,
            )

            // Callbacks pass through unchanged; FieldsSection decides which of them a given form
            // can trigger.
            FieldsSection(
                fields = fields,
                onGivenNameChange = onGivenNameChange,
                onSurnameChange = onSurnameChange,
                onPersonalNumberChange = onPersonalNumberChange,
                onBirthDateChange = onBirthDateChange,
                onCitizenshipClicked = onCitizenshipClicked,
                onDocumentNumberChanged = onDocumentNumberChanged,
                onExpiryDateChanged = onExpiryDateChanged,
                onStreetNameChanged = onStreetNameChanged,
                onRegisterStreetNumberChanged = onRegisterStreetNumberChanged,
                onStreetNumberChanged = onStreetNumberChanged,
                onCityChanged = onCityChanged,
                onZipCodeChanged = onZipCodeChanged,
                onCountryClicked = onCountryClicked,
            )
        }

        // Kept outside the scrolling column, so confirm and rescan stay visible whatever the
        // length of the form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 12.dp,
                    bottom = 20.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // onClick is the ContinueClickAction built in DocumentReviewScreen, which calls
            // continueClicked on the model.
            processingAwareFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.get(R.string.common_confirm),
                // Processing while the confirmation is being sent (the screen is disabled then);
                // a form with invalid fields can't be confirmed.
                processing = !isEnabled,
                enabled = fields.isFormValid(),
                onClick = onConfirmClicked,
            )

            // Unlike confirm, the rescan button uses isEnabled directly: it is off only while
            // sending, and its click pushes a new document capture controller.
            primaryOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.get(R.string.document_review_navigation_button_scan_document),
                enabled = isEnabled,
                onClick = onScanRetryClicked,
            )
        }
    }
}

/**
 * Horizontal strip of previews on the surface colour. Since height follows padding, 190dp is the
 * image area and the strip is 12 + 190 + 24 = 226dp tall; background precedes padding so the
 * colour fills the padding, and the row scrolls sideways when two previews exceed the width.
 */
@Composable
fun ImagesSection(
    images: DocumentReviewForm.Images,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, RectangleShape)
            .horizontalScroll(rememberScrollState())
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 12.dp,
                bottom = 24.dp,
            )
            .height(190.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        BitmapPreview(bitmap = images.front)
        // The back image is nullable; when it is null only the front preview is shown.
        images.back?.let { BitmapPreview(it) }
    }
}

/**
 * One image inside a large-shaped card; telephoto's peek overlay lets the user pinch the card to
 * zoom the image in place.
 */
@Composable
fun BitmapPreview(bitmap: Bitmap) {
    Card(
        modifier = Modifier.zoomablePeekOverlay(rememberZoomablePeekOverlayState()),
        shape = MaterialTheme.shapes.large,
    ) {
        // Without a content description, accessibility services skip the image.
        Image(bitmap = bitmap.asImageBitmap(), contentDescription = null)
    }
}

/**
 * Draws the form in a fixed order: names, one identity field chosen by form type, nationality,
 * document number and expiry, address lines, zip code, country. Text fields get value, validation
 * status, a status message mapper and the edit callback; the two pickers are FakePickerField rows
 * whose click opens a selection dialog.
 */
@Composable
fun FieldsSection(
    fields: DocumentReviewForm.Fields,
    onGivenNameChange: (String) -> Unit,
    onSurnameChange: (String) -> Unit,
    onPersonalNumberChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onCitizenshipClicked: () -> Unit,
    onDocumentNumberChanged: (String) -> Unit,
    onExpiryDateChanged: (String) -> Unit,
    onStreetNameChanged: (String) -> Unit,
    onRegisterStreetNumberChanged: (String) -> Unit,
    onStreetNumberChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onCountryClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 20.dp,
                bottom = 32.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Personal info
        val firstNameField = fields.givenName
        // Each text field pairs its value and validationStatus with the matching status message
        // mapper reference and the edit callback from the screen's action objects.
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_given_name),
            value = firstNameField.value,
            status = firstNameField.validationStatus,
            statusMessageMapper = ::givenNameStatusMessageMapper,
            onValueChange = onGivenNameChange,
        )

        val lastNameField = fields.surname
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_surname),
            value = lastNameField.value,
            status = lastNameField.validationStatus,
            statusMessageMapper = ::surnameStatusMessageMapper,
            onValueChange = onSurnameChange,
        )

        // Foreign forms show the birth date and Slovak forms the personal number, so for a given
        // form only one of onBirthDateChange and onPersonalNumberChange can fire.
        when (val variableFields = fields.variableFields) {
            is DocumentReviewForm.VariableFields.Foreign -> {
                val dateOfBirthField = variableFields.dateOfBirth
                ReviewTextField(
                    fieldName = Texts.get(R.string.document_review_birth_date),
                    value = dateOfBirthField.value,
                    status = dateOfBirthField.validationStatus,
                    statusMessageMapper = ::dateOfBirthStatusMessageMapper,
                    onValueChange = onBirthDateChange,
                )
            }
            is DocumentReviewForm.VariableFields.Slovak -> {
                val personalNumberField = variableFields.personalNumber
                ReviewTextField(
                    fieldName = Texts.get(R.string.document_review_personal_number),
                    value = personalNumberField.value,
                    status = personalNumberField.validationStatus,
                    statusMessageMapper = ::personalNumberStatusMessageMapper,
                    onValueChange = onPersonalNumberChange,
                )
            }
        }

        // The nationality picker shows the selected option's name, or an empty string when none is
        // selected; a click runs CitizenshipPickerAction, which does nothing if the state has no
        // fields.
        val genderField = fields.nationality
        FakePickerField(
            fieldName = Texts.get(R.string.document_review_nationality_field_label),
            fieldValue = genderField.selectedOption?.name ?: "",
            enabled = genderField.isEnabled,
            onClick = onCitizenshipClicked,
        )

        // Document info
        val documentNumberField = fields.documentNumber
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_document_number),
            value = documentNumberField.value,
            status = documentNumberField.validationStatus,
            statusMessageMapper = ::documentNumberStatusMessageMapper,
            onValueChange = onDocumentNumberChanged,
        )

        val expiryDateField = fields.expiryDate
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_expiry_date),
            value = expiryDateField.value,
            status = expiryDateField.validationStatus,
            statusMessageMapper = ::expiryDateStatusMessageMapper,
            onValueChange = onExpiryDateChanged,
        )

        // Address info
        val streetNameField = fields.streetName
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_street_name),
            value = streetNameField.value,
            status = streetNameField.validationStatus,
            statusMessageMapper = ::streetNameStatusMessageMapper,
            onValueChange = onStreetNameChanged,
        )

        val streetRegisterNumberField = fields.registerStreetNumber
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_register_street_number),
            value = streetRegisterNumberField.value,
            status = streetRegisterNumberField.validationStatus,
            statusMessageMapper = ::registerStreetNumberStatusMessageMapper,
            onValueChange = onRegisterStreetNumberChanged,
        )

        val streetNumberField = fields.streetNumber
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_street_number),
            value = streetNumberField.value,
            status = streetNumberField.validationStatus,
            statusMessageMapper = ::streetNumberStatusMessageMapper,
            onValueChange = onStreetNumberChanged,
        )

        val cityField = fields.city
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_city),
            value = cityField.value,
            status = cityField.validationStatus,
            statusMessageMapper = ::cityStatusMessageMapper,
            onValueChange = onCityChanged,
        )

        val zipCodeField = fields.zipCode
        // The zip code field is the only one that sets ImeAction.Done; every other field keeps
        // ReviewTextField's default action.
        ReviewTextField(
            fieldName = Texts.get(R.string.document_review_zip_code),
            value = zipCodeField.value,
            status = zipCodeField.validationStatus,
            statusMessageMapper = ::zipCodeStatusMessageMapper,
            imeAction = ImeAction.Done,
            onValueChange = onZipCodeChanged,
        )

        val countryField = fields.country
        // Same pattern as nationality: empty text when nothing is selected, enabled per the
        // field's isEnabled, and a click runs CountryPickerAction.
        FakePickerField(
            fieldName = Texts.get(R.string.document_review_country_field_label),
            fieldValue = countryField.selectedOption?.name ?: "",
            enabled = countryField.isEnabled,
            onClick = onCountryClicked,
        )
    }
}

/**
 * Body of the screen: the toolbar is always drawn, while the form appears only once the fetch
 * signal carries a loaded value, and its onRetry callback refetches through RetryFetchAction.
 */
@Composable
fun ScreenContent(
    state: DocumentReviewViewModel.State,
    onExitClicked: () -> Unit,
    retryFetchClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    onScanRetryClicked: () -> Unit,
    onGivenNameChange: (String) -> Unit,
    onSurnameChange: (String) -> Unit,
    onPersonalNumberChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onCitizenshipClicked: () -> Unit,
    onDocumentNumberChanged: (String) -> Unit,
    onExpiryDateChanged: (String) -> Unit,
    onStreetNameChanged: (String) -> Unit,
    onRegisterStreetNumberChanged: (String) -> Unit,
    onStreetNumberChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onCountryClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar action runs ExitClickAction, which calls the controller's handleExit.
        OnboardingToolbarConnected(
            titleRes = R.string.document_review_scan_document_title,
            onActionClick = onExitClicked,
        )

        state.fetchSignal.animatedSignalContent(onRetry = retryFetchClicked) {
            // it is the loaded value; isEnabled is the inverse of state.isSending, so during
            // sending the form takes its disabled state and the confirm button shows processing.
            ReviewContent(
                images = it.images,
                fields = it.fields,
                isEnabled = !state.isSending,
                onConfirmClicked = onConfirmClicked,
                onScanRetryClicked = onScanRetryClicked,
                onGivenNameChange = onGivenNameChange,
                onSurnameChange = onSurnameChange,
                onPersonalNumberChange = onPersonalNumberChange,
                onBirthDateChange = onBirthDateChange,
                onCitizenshipClicked = onCitizenshipClicked,
                onDocumentNumberChanged = onDocumentNumberChanged,
                onExpiryDateChanged = onExpiryDateChanged,
                onStreetNameChanged = onStreetNameChanged,
                onRegisterStreetNumberChanged = onRegisterStreetNumberChanged,
                onStreetNumberChanged = onStreetNumberChanged,
                onCityChanged = onCityChanged,
                onZipCodeChanged = onZipCodeChanged,
                onCountryClicked = onCountryClicked,
            )
        }
    }
}
