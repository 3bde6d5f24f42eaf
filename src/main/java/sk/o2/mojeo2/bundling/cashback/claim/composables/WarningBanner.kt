package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/** Asks the user to check a typed IBAN, since money sent to a wrong account is lost. */
@Composable
fun WarningBanner() {
    DefaultTitledDisclaimerCard(
        modifier = Modifier.fillMaxWidth(),
        title = Texts.getText(R.string.bundling_cashback_claim_iban_warning_title),
        message = Texts.getText(R.string.bundling_cashback_claim_iban_warning_message)
    )
}
