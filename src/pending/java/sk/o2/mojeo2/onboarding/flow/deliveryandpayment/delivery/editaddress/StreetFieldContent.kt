/*
 * Builds the composable parts of the street input: a labeled single-line text field and a clear
 * icon that shows only while the value is non-empty. Each edit reports a copied Street field
 * through onChange. Both lambdas capture the street passed at construction, so showing an updated
 * value needs a new instance.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.text.Texts

class StreetFieldContent(
    private val onChange: (EditDeliveryAddressForm.Field.Street) -> Unit,
    private val street: EditDeliveryAddressForm.Field.Street,
) {
    // Icon shown inside the animated trailing slot; a click clears the street value.
    val clearIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(2131165600),
            contentDescription = null,
            modifier = Modifier.clickable { onChange(street.copy(value = "")) },
            tint = MaterialTheme.colors.j(),
        )
    }

    /**
     * Each keystroke sends street.copy(value = newValue), which keeps the field's other
     * properties, and isError follows street.hasError. The clear icon animates in once text
     * exists: typing "a" makes it visible, and clearing the text hides it again.
     */
    val textField: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
        LabeledTextField(
            labelText = Texts[2131887157],
            text = street.value,
            onChanged = { newValue -> onChange(street.copy(value = newValue)) },
            imeAction = ImeAction.Next,
            errorText = fieldErrorText(street, 2131887429),
            isError = street.hasError,
            singleLine = true,
            trailingIcon = {
                AnimatedVisibility(visible = street.value.isNotEmpty(), content = clearIcon)
            },
        )
    }
}
