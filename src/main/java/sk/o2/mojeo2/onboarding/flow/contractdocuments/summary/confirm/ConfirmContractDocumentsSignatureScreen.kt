/*
 * Renders the signature confirmation dialog by looking up four texts and showing them in a
 * DialogContainer. It also joins them into one string, which the primary button sends to the
 * dialog controller's target Listener.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ConfirmContractDocumentsSignatureScreen(
    model: ConfirmContractDocumentsSignatureViewModel,
) {
    val title = Texts.text(2131887128)
    val cta = Texts.text(2131887127)
    val subhead = Texts.text(2131887126)
    val description = Texts.text(2131886656)

    // Whole dialog text, handed over to the listener on confirmation
    val raw = listOf(title, cta, subhead, description).joinToString(" ")
    // Keyed on model and raw so recomposition reuses the same click lambda. Because of the safe
    // cast, a null target or one that is not a Listener makes the click do nothing.
    val explanation: () -> Unit = remember(model, raw) {
        {
            (model.dialogController.targetController as? ConfirmContractDocumentsSignatureDialogController.Listener)
                ?.onEvent(raw)
        }
    }

    // Only the primary action is wired, since onSecondaryClick is null. The cta text is shown in
    // the body, start-aligned on top of the current text style.
    DialogContainer(
        title = title,
        subtitle = subhead,
        primaryLabel = description,
        onPrimaryClick = explanation,
        onSecondaryClick = null,
        content = {
            Text(
                text = cta,
                style = LocalTextStyle.current.plus(
                    TextStyle(
                        textAlign = TextAlign.Start,
                    )
                ),
            )
        }
    )
}
