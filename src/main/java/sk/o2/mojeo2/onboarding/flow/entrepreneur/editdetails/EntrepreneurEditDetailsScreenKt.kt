/*
 * Renders the screen for editing an entrepreneur's business details: the attachment list, an
 * add-attachment row, the company and address fields, and a save button pinned below them. State
 * comes from the view model's state flow into ScreenBody, and every user action goes back through
 * a view model method, so the screen keeps no form data of its own beyond list scroll position.
 * Each field edit is sent as a copy of that field holding the new text, and the view model is left
 * to validate it and publish a new state. The street field sits inside an autocomplete container
 * that lists address suggestions carried in the same state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.AutoCompleteContainer
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * Each new state emitted by the view model recomposes ScreenBody, and the callbacks are bound
 * method references, so the body never calls the view model directly.
 */
@Composable
internal fun EntrepreneurEditDetailsScreen(viewModel: EntrepreneurEditDetailsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        val state by viewModel.state.collectAsState()
        ScreenBody(
            state = state,
            onFormChange = viewModel::fieldEntered,
            onAttachmentTypeClick = viewModel::addAttachment,
            onAttachmentRemove = viewModel::deleteAttachment,
            onSaveClick = viewModel::saveClicked,
            onAddressSuggestionClick = viewModel::addressSuggestionClicked,
            onBackClick = viewModel::closeClicked,
        )
    }
}

/**
 * Decides which controls are enabled from the state alone and lays them out as a scrolling list
 * with the save button fixed underneath.
 */
@Composable
private fun ScreenBody(
    state: EntrepreneurEditDetailsViewModel.State,
    onFormChange: (EntrepreneurDetailsForm.Field) -> Unit,
    onAttachmentTypeClick: () -> Unit,
    onAttachmentRemove: (Entrepreneur.Attachment) -> Unit,
    onSaveClick: () -> Unit,
    onAddressSuggestionClick: (AddressData) -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        OnboardingToolbarConnected(
            titleRes = R.string.business_information_edit_title,
            onBackClick = onBackClick,
        )
        val form = state.form
        val attachments = state.attachments
        // Save needs both a valid form and at least one attachment, so an empty attachment list
        // keeps the button disabled even when every field is valid.
        val canSave = form.isValid() && attachments.isNotEmpty()
        // While any attachment is still processing, the whole content column is put in its
        // disabled state and the save button is turned off as well.
        val areAttachmentsProcessing = state.hasPendingAttachments()
        // At most five attachments can be added
        val hasSpaceForNewAttachment = attachments.size < 5
        Column(
            Modifier
                .fillMaxSize()
                .disabledStateModifier(state.hasPendingAttachments()),
        ) {
            // The list takes all height left over after the button through weight(1f), which keeps
            // the save button visible at the bottom however long the form grows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
                    .background(MaterialTheme.colors.background),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(screenPadding),
            ) {
                // Rows are keyed by file name, which lets Compose track a row across state changes
                // so animateItem can animate additions and removals; Compose requires keys to be
                // unique within the list, and contentType splits rows by attachment subtype for
                // reuse.
                items(
                    items = attachments,
                    key = { it.fileName },
                    contentType = { it::class.simpleName },
                ) {
                    AttachmentRow(
                        modifier = Modifier
                            .animateItem()
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        attachment = it,
                        onAttachmentRemove = onAttachmentRemove,
                    )
                }
                // For example, with four attachments the add row is shown, and once a fifth is
                // added it disappears until one is removed.
                if (hasSpaceForNewAttachment) {
                    item {
                        Text(
                            text = Texts.get(R.string.add_attachment_button_label),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.surface)
                                .clickable(onClick = onAttachmentTypeClick)
                                .padding(vertical = itemSpacing),
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.subtitle1,
                        )
                    }
                }
                // All form fields go into a single lazy item, so they are composed and scrolled as
                // one block after the attachments rather than one item per field.
                item {
                    DetailsFields(
                        form = form,
                        suggestions = state.addressSuggestions,
                        onFormChange = onFormChange,
                        onAddressSuggestionClick = onAddressSuggestionClick,
                    )
                }
            }
            iconTextButton(
                modifier = Modifier
                    .padding(start = screenPadding, top = smallSpacing, end = screenPadding, bottom = screenPadding)
                    .fillMaxWidth(),
                text = Texts.get(R.string.save_button_label),
                enabled = canSave && !areAttachmentsProcessing,
                onClick = onSaveClick,
            )
        }
    }
}

/**
 * Shows one attachment with its file name truncated to a single line, a spinner in front while it
 * is processing, and a delete icon only for saved attachments.
 */
@Composable
private fun AttachmentRow(
    modifier: Modifier,
    attachment: EntrepreneurDetailsAttachment,
    onAttachmentRemove: (Entrepreneur.Attachment) -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (attachment.isProcessing) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = resolveContentColor(LocalContentColor.current),
            )
            Spacer(Modifier.width(smallSpacing))
        }
        Text(
            text = attachment.fileName,
            modifier = Modifier.weight(1f, fill = true),
            color = resolveContentColor(LocalContentColor.current),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )
        // Only the Saved subtype exposes a delete action, and it passes the wrapped domain
        // attachment, not the UI wrapper, to the remove callback.
        if (attachment is EntrepreneurDetailsAttachment.Saved) {
            Icon(
                painter = painterResource(id = R.drawable.ic_16_delete),
                contentDescription = resolveTextWithArg(R.string.remove_attachment_button_label, attachment.fileName),
                modifier = Modifier.clickable { onAttachmentRemove(attachment.attachment) }.padding(smallSpacing),
                tint = MaterialTheme.colors.onSurface,
            )
        }
    }
}

/**
 * Every field follows the same pattern: it shows the field's current value, sends a copy holding
 * the typed text on each change, and shows the field's own error message through fieldError.
 */
@Composable
private fun DetailsFields(
    form: EntrepreneurDetailsForm,
    suggestions: AddressSuggestions?,
    onFormChange: (EntrepreneurDetailsForm.Field) -> Unit,
    onAddressSuggestionClick: (AddressData) -> Unit,
) {
    form.companyName.let { companyName ->
        LabeledTextField(
            label = Texts.get(R.string.business_information_company_name_input_label8),
            value = companyName.value,
            onValueChange = { onFormChange(companyName.updateValue(it)) },
            imeAction = ImeAction.Next,
            helperText = companyName.fieldError(R.string.error_company_name_format),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    // Number keyboards are requested for ico, dic and postal code; the other fields use the
    // default keyboard.
    form.ico.let { ico ->
        LabeledTextField(
            label = Texts.get(R.string.business_information_ico_input_label8),
            value = ico.value,
            onValueChange = { onFormChange(ico.updateValue(it)) },
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            helperText = ico.fieldError(R.string.error_ico_format),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    form.dic.let { dic ->
        LabeledTextField(
            label = Texts.get(R.string.business_information_dic_input_label8),
            value = dic.value,
            onValueChange = { onFormChange(dic.updateValue(it)) },
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            helperText = dic.fieldError(R.string.error_dic_format),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    form.vatRegNumber.let { vatRegNumber ->
        LabeledTextField(
            label = Texts.get(R.string.business_information_vat_reg_number_input_label8),
            value = vatRegNumber.value,
            onValueChange = { onFormChange(vatRegNumber.updateValue(it)) },
            imeAction = ImeAction.Next,
            helperText = vatRegNumber.fieldError(R.string.error_vat_reg_number_format),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    // The suggestion list is filled only when suggestions are Found; for null or any other result
    // it is empty.
    AutoCompleteContainer(
        modifier = Modifier.fillMaxWidth(),
        list = (suggestions as? AddressSuggestions.Found)?.suggestions.orEmpty(),
        emptyText = Texts.get(
            if (suggestions is AddressSuggestions.IncompleteQuery) {
                // An incomplete query shows the helper text in place of suggestions; every other
                // case, null included, shows the plain address label.
                R.string.address_helper
            } else {
                R.string.address_label
            }
        ),
        textMapper = { "${it.street}, ${it.zip} ${it.city}" },
        onSelect = onAddressSuggestionClick,
    ) {
        // Only the street field sits inside the autocomplete container; picking a suggestion goes
        // to the view model, which decides what to fill in.
        form.street.let { street ->
            LabeledTextField(
                label = Texts.get(R.string.address_street_label),
                value = street.value,
                onValueChange = { onFormChange(street.updateValue(it)) },
                imeAction = ImeAction.Next,
                helperText = street.fieldError(R.string.address_street_error),
                singleLine = true,
            )
        }
    }
    Spacer(Modifier.height(itemSpacing))
    form.streetNumber.let { streetNumber ->
        LabeledTextField(
            label = Texts.get(R.string.address_number_label),
            value = streetNumber.value,
            onValueChange = { onFormChange(streetNumber.updateValue(it)) },
            imeAction = ImeAction.Next,
            helperText = streetNumber.fieldError(R.string.address_number_error),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    form.postalCode.let { postalCode ->
        LabeledTextField(
            label = Texts.get(R.string.address_postal_code_label),
            value = postalCode.value,
            onValueChange = { onFormChange(postalCode.updateValue(it)) },
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            helperText = postalCode.fieldError(R.string.address_postal_code_error),
            singleLine = true,
        )
    }
    Spacer(Modifier.height(itemSpacing))
    // The city field passes no IME action, so it gets whatever default LabeledTextField uses,
    // unlike the fields above that move to the next field.
    form.city.let { city ->
        LabeledTextField(
            label = Texts.get(R.string.address_city_label),
            value = city.value,
            onValueChange = { onFormChange(city.updateValue(it)) },
            helperText = city.fieldError(R.string.address_city_error),
            singleLine = true,
        )
    }
}

/**
 * Returns the error message only for a non-empty field whose status is Invalid, so an untouched
 * empty field shows no error; for example, "abc" marked Invalid shows the text for stringId, while
 * "" marked Invalid shows nothing.
 */
private fun EntrepreneurDetailsForm.Field.fieldError(stringId: Int): String? {
    return if (value.isNotEmpty() && status == ValidatorStatus.Invalid) Texts.get(stringId) else null
}

// The field with the text typed into it; its validator status is kept until the view model
// validates the new value.
private fun EntrepreneurDetailsForm.Field.CompanyName.updateValue(value: String) = copy(value = value)
/**
 * The overloads from here on do the same for their own field subtypes, so each lambda in
 * DetailsFields sends back a field of the same subtype it read.
 */
private fun EntrepreneurDetailsForm.Field.Ico.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.Dic.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.VatRegNumber.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.Street.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.StreetNumber.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.City.updateValue(value: String) = copy(value = value)
private fun EntrepreneurDetailsForm.Field.PostalCode.updateValue(value: String) = copy(value = value)
