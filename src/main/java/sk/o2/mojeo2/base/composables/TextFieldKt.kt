/*
 * Draws a form input: an optional label and helper text above a full-width outlined Material text
 * field, where a non-blank helper text switches the field to its error colors. LabeledTextField
 * lays out the header row and passes its settings to OutlinedTextFieldContent.
 * OutlinedTextFieldContent keeps its own TextFieldValue, so cursor, selection and IME composition
 * last across recompositions while the caller owns only the plain string. Edits reach the caller's
 * onValueChange only when the text itself changes.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import sk.o2.compose.animatedNullableContent
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.onErrorColor
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.iconColor
import sk.o2.mojeo2.base.theme.bodyBold
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.resolveContentColor

@Composable
fun LabeledTextField(
  modifier: Modifier = Modifier,
  label: String = "",
  value: String,
  onValueChange: (String) -> Unit,
  placeholder: String = "",
  keyboardType: KeyboardType = KeyboardType.Text,
  imeAction: ImeAction = ImeAction.Done,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  helperText: String? = null,
  readOnly: Boolean = false,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  minLines: Int = 1,
  maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
  testTag: String = "textField",
  trailingIcon: @Composable (() -> Unit)? = null,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // The header row is hidden from accessibility services, and the label and helper text are
    // attached to the input's semantics instead, so a screen reader announces them once, with the
    // field.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clearAndSetSemantics { },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // An empty label draws nothing, and SpaceBetween then places the helper text, as the only
      // child, at the start of the row.
      if (label.isNotEmpty()) {
        Text(text = label, style = MaterialTheme.typography.bodyBold)
      }

      // The helper text fades in when it becomes non-null and fades out when it returns to null,
      // instead of appearing or vanishing abruptly.
      animatedNullableContent(helperText, fadeIn(), fadeOut()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(
            text = it,
            style = MaterialTheme.typography.subtitleBold,
            color = MaterialTheme.colors.onSecondaryColor
          )
        }
      }
    }

    // The label becomes the field's content description, and a non-null helper text is reported as
    // the field's error message.
    OutlinedTextFieldContent(
      modifier = Modifier.semantics {
        contentDescription = label
        if (helperText != null) this.error(helperText)
      },
      value = value,
      onValueChange = onValueChange,
      placeholder = placeholder,
      keyboardType = keyboardType,
      imeAction = imeAction,
      keyboardActions = keyboardActions,
      visualTransformation = visualTransformation,
      readOnly = readOnly,
      isError = !helperText.isNullOrBlank(),
      enabled = enabled,
      singleLine = singleLine,
      minLines = minLines,
      maxLines = maxLines,
      textStyle = MaterialTheme.typography.subtitleBold,
      testTag = testTag,
      trailingIcon = trailingIcon
    )
  }
}

@Composable
fun OutlinedTextFieldContent(
  modifier: Modifier,
  value: String,
  onValueChange: (String) -> Unit,
  placeholder: String,
  keyboardType: KeyboardType,
  imeAction: ImeAction,
  keyboardActions: KeyboardActions,
  visualTransformation: VisualTransformation,
  readOnly: Boolean,
  isError: Boolean,
  enabled: Boolean,
  singleLine: Boolean,
  minLines: Int,
  maxLines: Int,
  textStyle: TextStyle,
  testTag: String,
  trailingIcon: @Composable (() -> Unit)?
) {
  // A read-only field uses the primary color for its cursor and onSecondaryColor for its text,
  // which sets it apart from an editable field.
  val cursorColor = if (readOnly) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
  val textColor = if (readOnly) {
    MaterialTheme.colors.onSecondaryColor
  } else {
    MaterialTheme.colors.onSurface
  }

  // This state is created once, from the first value, and has no key; later changes to value from
  // outside are merged in by the next statement.
  val textFieldValueState = remember { mutableStateOf(TextFieldValue(text = value)) }
  // Text replaced from outside puts the cursor at its end
  val textFieldValue = if (value != textFieldValueState.value.text) {
    textFieldValueState.value.copy(text = value, selection = TextRange(value.length))
  } else {
    textFieldValueState.value
  }

  // This runs only after a composition succeeds. It writes the derived value back only when its
  // selection or composition differs. For example, a stored "ab" with the cursor at 2, replaced
  // from outside by "abc", gives selection 3, which is then saved.
  SideEffect {
    if (textFieldValue.selection != textFieldValueState.value.selection ||
      textFieldValue.composition != textFieldValueState.value.composition
    ) {
      textFieldValueState.value = textFieldValue
    }
  }

  // This is keyed on value, so it resets to each new string the caller passes and holds the text
  // the caller last confirmed.
  val valueState = remember(value) { mutableStateOf(value) }

  // The test tag gets "TextField" appended, so the default tag becomes "textFieldTextField". The
  // border uses onErrorColor in the error state, and iconColor otherwise when focused.
  OutlinedTextField(
    value = textFieldValue,
    onValueChange = remember(valueState, onValueChange) {
      {
        // Moving the cursor in "abc" from 1 to 3 changes only the selection, so the caller is not
        // called. Typing a character changes the text, so the caller gets the new string.
        if (it.text != valueState.value) onValueChange(it.text)
        // The whole value, with its selection and composition, is stored on every edit, so the
        // cursor stays where the user left it even before the caller passes the new text back.
        textFieldValueState.value = it
      }
    },
    modifier = modifier
      .fillMaxWidth()
      .withTestTag("${testTag}TextField"),
    enabled = enabled,
    readOnly = readOnly,
    textStyle = textStyle,
    label = { Text(placeholder) },
    trailingIcon = trailingIcon,
    isError = isError,
    visualTransformation = visualTransformation,
    keyboardOptions = KeyboardOptions(
      keyboardType = keyboardType,
      imeAction = imeAction
    ),
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    minLines = minLines,
    colors = TextFieldDefaults.outlinedTextFieldColors(
      textColor = textColor,
      cursorColor = cursorColor,
      errorCursorColor = if (isError) MaterialTheme.colors.onErrorColor else MaterialTheme.colors.error,
      focusedBorderColor = if (isError) MaterialTheme.colors.onErrorColor else MaterialTheme.colors.iconColor,
      unfocusedBorderColor = resolveContentColor(LocalContentColor.current)
    ),
  )
}
