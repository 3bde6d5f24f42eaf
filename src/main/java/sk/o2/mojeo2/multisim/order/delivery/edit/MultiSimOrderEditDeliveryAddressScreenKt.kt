/*
 * Draws a form for editing a delivery address with street, number, postal code and city fields,
 * fed from a view model's state. MultiSimOrderEditDeliveryAddressScreen collects that state and
 * passes the field map and the view model's callbacks to ScreenBody, which lays out the toolbar,
 * texts, fields and confirm button. FieldList walks the field types in enum order and hands each
 * present field to DeliveryField, which picks its label, keyboard action and error text. Typed
 * text goes back up as a (FieldType, String) pair to the view model.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.spacingDefault as spacing16
import sk.o2.mojeo2.base.theme.spacingLarge as spacing32
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun ScreenBody(
  fields: Map<FieldType, FieldState>,
  onValueChanged: (FieldType, String) -> Unit,
  onBackClick: () -> Unit,
  onConfirmClicked: () -> Unit
) {
  Column(modifier = Modifier.fillMaxSize()) {
    ToolbarWithStringRes(
      titleRes = R.string.multi_sim_order_address_edit_title,
      onBackClick = onBackClick
    )
    // The weight(1f) makes this scrolling column take the height left over after the toolbar and
    // the button below it, so the confirm button stays at the bottom while the form scrolls.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(spacing16)
    ) {
      Text(
        text = Texts.getText(R.string.multi_sim_order_address_edit_delivery_information_title),
        style = MaterialTheme.typography.body2,
        onTextLayout = {}
      )
      Spacer(Modifier.height(spacing32))
      Text(
        text = Texts.getText(R.string.multi_sim_order_address_edit_description),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.h5,
        onTextLayout = {}
      )
      Spacer(Modifier.height(spacing32))
      FieldList(
        modifier = Modifier.fillMaxWidth(),
        fieldStateMap = fields,
        onValueChange = onValueChanged
      )
    }
    // Read here during composition because LocalFocusManager is a composition local and cannot be
    // read inside the onClick lambda.
    val focusManager = LocalFocusManager.current
    Spacer(Modifier.height(spacing32))
    // Enabled only while the whole form counts as valid. On click, focus is cleared before the
    // confirm callback runs, which also hides the keyboard.
    iconTextButton(
      modifier = Modifier
        .padding(horizontal = spacing16)
        .fillMaxWidth(),
      text = Texts.getText(R.string.ds_button_icon_text_confirm),
      enabled = fields.isFormValid,
      onClick = {
        focusManager.clearFocus()
        onConfirmClicked()
      }
    )
    Spacer(Modifier.height(spacing16))
  }
}

@Composable
internal fun FieldList(modifier: Modifier, fieldStateMap: Map<FieldType, FieldState>, onValueChange: (FieldType, String) -> Unit) {
  Column(modifier = modifier) {
    // Iterating the enum rather than the map fixes the on-screen order whatever order the map has.
    // Types missing from the map are skipped with no placeholder.
    FieldType.entries.forEachIndexed { index, type ->
      fieldStateMap[type]?.let { fieldState ->
        key(type) {
          DeliveryField(
            modifier = Modifier.fillMaxWidth(),
            fieldType = type,
            fieldState = fieldState,
            onValueChange = onValueChange
          )
        }
        // The index is compared with the enum's last index, not with the last rendered field, so a
        // gap follows every field except the final enum entry.
        if (index < FieldType.entries.lastIndex) {
          Spacer(Modifier.height(spacing32))
        }
      }
    }
  }
}

@Composable
internal fun DeliveryField(modifier: Modifier, fieldType: FieldType, fieldState: FieldState, onValueChange: (FieldType, String) -> Unit) {
  LabeledTextField(
    modifier = modifier,
    label = Texts.getText(
      when (fieldType) {
        FieldType.STREET -> R.string.multi_sim_order_address_edit_street_label
        FieldType.STREET_NUMBER -> R.string.multi_sim_order_address_edit_orientation_number_label
        FieldType.POSTAL_CODE -> R.string.multi_sim_order_address_edit_postal_code_label
        FieldType.CITY -> R.string.multi_sim_order_address_edit_city_label
      }
    ),
    value = fieldState.value,
    onValueChange = { onValueChange(fieldType, it) },
    imeAction = if (fieldType == FieldType.POSTAL_CODE) ImeAction.Done else ImeAction.Next,
    // The error is only shown once something has been typed in
    helperText = fieldState.value.takeIf { it.length > 0 && fieldState.validationStatus == ValidatorStatus.Invalid }?.let { message ->
      Texts.getText(
        when (fieldType) {
          FieldType.STREET -> R.string.multi_sim_order_address_edit_error_street_empty
          FieldType.STREET_NUMBER -> R.string.multi_sim_order_address_edit_error_orientation_number_empty
          FieldType.POSTAL_CODE -> R.string.multi_sim_order_address_edit_error_postal_code
          FieldType.CITY -> R.string.multi_sim_order_address_edit_error_city_empty
        }
      )
    },
    readOnly = fieldState.isReadOnly,
    singleLine = true
  )
}

@Composable
internal fun MultiSimOrderEditDeliveryAddressScreen(model: MultiSimOrderEditDeliveryAddressViewModel) {
  ScreenRoot(backgroundColor = MaterialTheme.colors.secondaryVariant) {
    // collectAsState reads each new emission of the view model's state, recomposing ScreenBody
    // with the new field map.
    val state by model.state.collectAsState()
    // The view model's methods are passed as references, so each field edit calls
    // fieldValueChanged with its type and the new text.
    ScreenBody(
      fields = state.formFields,
      onValueChanged = model::fieldValueChanged,
      onBackClick = model::backClicked,
      onConfirmClicked = model::confirmClicked
    )
  }
}
