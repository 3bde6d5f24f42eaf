/*
 * Renders the delivery address edit form from the view model's state and sends every user action
 * back to that view model. EditDeliveryAddressScreen collects the state and passes it, with method
 * references for the callbacks, to the stateless ScreenBody. ScreenBody draws a toolbar, a
 * scrolling column of headings and fields, and a save button below that column. Each keystroke is
 * sent to the model as a copy of the edited field carrying the new text, so the text shown always
 * comes from the next state rather than from local UI state. The street field sits inside an
 * autocomplete list fed by the state's address suggestions, and picking a suggestion goes to
 * addressSuggestionClicked.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.onboarding.composables.AutoCompleteContainer
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * Binds the view model to ScreenBody, which is the only place the state is read, so ScreenBody can
 * be previewed or tested with plain arguments.
 */
@Composable
internal fun EditDeliveryAddressScreen(model: EditDeliveryAddressViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // collectAsState triggers a recomposition on every new state emitted by model.state, and
        // the delegated val reads its current value.
        val state by model.state.collectAsState()
        // Text edits reach the model through fieldEntered, although ScreenBody names that callback
        // searchAddress.
        ScreenBody(
            state = state,
            searchAddress = model::fieldEntered,
            saveClicked = model::saveClicked,
            addressSuggestionClicked = model::addressSuggestionClicked,
            backClicked = model::backClicked
        )
    }
}

/**
 * Lays out the toolbar, the scrolling content and the save button for one state. It draws nothing
 * while that state has no form.
 */
@Composable
internal fun ScreenBody(
    state: EditDeliveryAddressViewModel.State,
    searchAddress: (EditDeliveryAddressForm.Field) -> Unit,
    saveClicked: () -> Unit,
    addressSuggestionClicked: (AddressData) -> Unit,
    backClicked: () -> Unit
) {
    // A null form returns before anything is composed, so the toolbar and the button are also
    // absent until a form arrives.
    val form = state.form ?: return

    Column(modifier = Modifier.fillMaxSize()) {
        OnboardingToolbarConnected(titleRes = 2131887080, onBackClick = backClicked)
        // weight(1f) gives this column all height left after the toolbar and the button, so the
        // button stays on screen while the fields scroll. Because padding comes after
        // verticalScroll, the padding scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .then(Modifier.withThemeBackground())
                .verticalScroll(rememberScrollState())
                .padding(screenPadding)
                .disabledStateModifier(state.isProcessing)
        ) {
            Text(text = Texts.getText(2131887079), style = MaterialTheme.typography.h2)
            Spacer(modifier = Modifier.height(itemSpacing))
            Text(
                text = Texts.getText(2131887084),
                color = secondaryTextColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(itemSpacing))
            // FormFields is a ColumnScope extension, so it can only be called inside this Column.
            FormFields(form = form, addressSuggestions = state.addressSuggestions, searchAddress, addressSuggestionClicked)
        }

        // The button is enabled only while no request is processing and form.isValid() returns
        // true. For example, a valid form becomes unclickable again as soon as isProcessing turns
        // true after a tap.
        PrimaryButton(
            modifier = Modifier
                .padding(start = screenPadding, top = buttonTopPadding, end = screenPadding, bottom = screenPadding)
                .fillMaxWidth(),
            text = Texts.getText(2131888672),
            enabled = !state.isProcessing && form.isValid(),
            onClick = saveClicked
        )
    }
}

/**
 * Draws each field the form holds and skips every null one, in a fixed order: first name, last
 * name, street, street number, city, postal code, country. A spacer follows each field except
 * country, the last, so no gap is left after it.
 */
@SuppressLint("ReusableComposeNamesDetector")
@Composable
private fun ColumnScope.FormFields(
    form: EditDeliveryAddressForm,
    addressSuggestions: AddressSuggestions,
    searchAddress: (EditDeliveryAddressForm.Field) -> Unit,
    addressSuggestionClicked: (AddressData) -> Unit
) {
    // copy changes only the value, so the field's other properties reach the model unchanged
    // together with the new text.
    form.firstName?.let {
        TextField(
            label = Texts.getText(2131887155),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            imeAction = ImeAction.Next,
            errorText = errorText(it, 2131887260),
            validatorStatus = it.status,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    form.lastName?.let {
        TextField(
            label = Texts.getText(2131887158),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            imeAction = ImeAction.Next,
            errorText = errorText(it, 2131887260),
            validatorStatus = it.status,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    form.street?.let {
        // Only the Found state supplies a list. Every other state yields null, which orEmpty turns
        // into an empty list.
        val suggestions = (addressSuggestions as? AddressSuggestions.Found)?.suggestions

        AutoCompleteContainer(
            modifier = Modifier.fillMaxWidth(),
            list = suggestions.orEmpty(),
            emptyText = Texts.getText(
                if (addressSuggestions is AddressSuggestions.IncompleteQuery) 2131887061
                else 2131887062
            ),
            textMapper = { suggestion -> "${suggestion.street}, ${suggestion.zip} ${suggestion.city}" },
            onSelect = addressSuggestionClicked
        ) {
            // This field takes the default ImeAction.Done, unlike the other fields, which mostly
            // use Next.
            TextField(
                label = Texts.getText(sk.o2.mojeo2.R.string.common__street),
                value = it.value,
                onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
                errorText = errorText(it, sk.o2.mojeo2.R.string.onboarding__address__empty_street_error),
                validatorStatus = it.status,
                isRequired = true,
            )
        }
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    // The street number has its own error message, separate from the one shared by the name and
    // country fields.
    form.streetNumber?.let {
        TextField(
            label = Texts.getText(2131887154),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            imeAction = ImeAction.Next,
            errorText = errorText(it, 2131887430),
            validatorStatus = it.status,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    form.city?.let {
        TextField(
            label = Texts.getText(2131887152),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            errorText = errorText(it, 2131887097),
            validatorStatus = it.status,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    // The number keyboard is only an input hint. The value stays a String and is checked by the
    // field's status.
    form.postalCode?.let {
        TextField(
            label = Texts.getText(2131887156),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            errorText = errorText(it, 2131887402),
            validatorStatus = it.status,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }

    // Country is the last field, so no spacer follows it.
    form.country?.let {
        TextField(
            label = Texts.getText(2131887153),
            value = it.value,
            onValueChange = { newValue -> searchAddress(it.copy(value = newValue)) },
            imeAction = ImeAction.Next,
            errorText = errorText(it, 2131887260),
            validatorStatus = it.status,
            isRequired = true
        )
    }
}

// An invalid field only shows its error once something has been typed into it.
private fun errorText(field: EditDeliveryAddressForm.Field, @StringRes errorMsg: Int): String? =
    if (field.value.isNotEmpty() && field.status == ValidatorStatus.Invalid) Texts.getText(errorMsg) else null

/**
 * A labelled field of this form; the error text, shown below the label, marks the field as
 * invalid. The validator status and the required flag are carried for the error text only.
 */
@Composable
private fun TextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    errorText: String?,
    validatorStatus: ValidatorStatus,
    isRequired: Boolean,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Every field is single-line, and the error text, when present, is shown as the helper text.
    LabeledTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        onValueChange = onValueChange,
        keyboardType = keyboardType,
        imeAction = imeAction,
        helperText = errorText,
        singleLine = true,
    )
}
