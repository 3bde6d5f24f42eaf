/*
 * Renders one editable review field whose colors and status text follow its validation status.
 * Three colors are resolved from the status first. An invalid status uses the theme error color
 * for all of them, and a valid status with a warning uses onPrimaryColor for all of them.
 * Otherwise the current content color is used, with a dimmed shade for the unfocused border. These
 * colors feed a header row, which holds the field name and an animated status message, and the
 * outlined text field below it, which reports each edit through onValueChange.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.composables

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import sk.o2.compose.animatedNullableContent
import sk.o2.facereco.documentreview.FieldInputValidationStatus
import sk.o2.facereco.documentreview.Invalid
import sk.o2.facereco.documentreview.Pending
import sk.o2.facereco.documentreview.Valid
import sk.o2.mojeo2.base.theme.bodyBold
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.base.theme.subtitleBold

/**
 * Review row with the field name and an optional status message above an outlined text field. The
 * field shows the value and lets the user edit it.
 */
@Composable
fun ReviewTextField(
    fieldName: String,
    value: String,
    status: FieldInputValidationStatus,
    statusMessageMapper: (FieldInputValidationStatus) -> String?,
    imeAction: ImeAction = ImeAction.Next,
    onValueChange: (String) -> Unit,
) {
    // Used as the focused border color. For example, a Valid status with hasWarning true gives
    // onPrimaryColor, while Pending keeps the surrounding content color unchanged.
    val contentColor = when (status) {
        is Invalid<*> -> MaterialTheme.colors.error
        Pending -> LocalContentColor.current
        is Valid -> if (status.hasWarning) MaterialTheme.colors.onPrimaryColor else LocalContentColor.current
    }

    // Used as the unfocused border color, so an idle field without problems gets the dimmed
    // secondary shade while error and warning states keep their stronger color.
    val labelColor = when (status) {
        is Invalid<*> -> MaterialTheme.colors.error
        Pending -> resolveSecondaryContentColor(LocalContentColor.current)
        is Valid -> if (status.hasWarning) MaterialTheme.colors.onPrimaryColor else resolveSecondaryContentColor(LocalContentColor.current)
    }

    // Color.Unspecified lets the message Text fall back to its default color, so only errors and
    // warnings tint the message.
    val messageColor = when (status) {
        is Invalid<*> -> MaterialTheme.colors.error
        Pending -> Color.Unspecified
        is Valid -> if (status.hasWarning) MaterialTheme.colors.onPrimaryColor else Color.Unspecified
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the status message to the far end of the row, opposite the field
        // name.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = fieldName,
                style = MaterialTheme.typography.bodyBold,
            )

            // The message is computed from the current status by statusMessageMapper and passed as
            // a nullable target, with a fade on entry and exit.
            animatedNullableContent(
                targetState = statusMessageMapper(status),
                enter = fadeIn(),
                exit = fadeOut(),
                content = { message -> Text(text = message, color = messageColor) },
            )
        }

        // The field is enabled, so the user can edit this text.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            keyboardOptions = KeyboardOptions(
                imeAction = imeAction,
            ),
            singleLine = true,
            onValueChange = onValueChange,
            textStyle = MaterialTheme.typography.subtitleBold,
            label = { Text(text = fieldName) },
            enabled = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = contentColor,
                unfocusedBorderColor = labelColor,
                disabledBorderColor = resolveContentColor(LocalContentColor.current),
            ),
        )
    }
}
