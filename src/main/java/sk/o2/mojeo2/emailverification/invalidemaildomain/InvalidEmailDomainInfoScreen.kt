/*
 * Compose UI for the invalid email domain dialog. The stateful screen collects the view model's
 * state and wires callbacks into a stateless content composable, which renders a dialog showing
 * the email. Close only dismisses the sheet. Confirm dismisses it and then reports the email to
 * the target controller, but only if that controller implements EmailDomainVerificationListener.
 */
package sk.o2.mojeo2.emailverification.invalidemaildomain

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.EmailDomainVerificationListener
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun InvalidEmailDomainInfoScreen(model: InvalidEmailDomainInfoViewModel) {

    val state = model.state.collectAsState()

    InvalidEmailDomainInfoContent(
        email = state.value.email.value,
        onClose = { model.controller.dismissInternal() },
        onConfirm = {
            with(model) {
                // The email is read from the view model's state flow at the moment the button is
                // clicked.
                model.state.value.email.let { email ->
                    controller.dismissInternal()
                    (controller.targetController as? EmailDomainVerificationListener)?.onEmailDomainChecked(email.value)
                }
            }
        },
    )
}

@Composable
fun InvalidEmailDomainInfoContent(
    email: String,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(R.string.general_attention),
        subtitle = Texts.getText(
            R.string.mojeo2_emailVerification_invalidEmailAddressDescription,
        ),
        primaryLabel = Texts.getText(R.string.general_ok),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
    ) {
        Text(
            email,
        )
    }
}
