/*
 * Renders the deposit information dialog. The entry point passes the view model's close action to
 * a stateless body. The body fills a dialog container with a title and button label taken from
 * string resources, plus a block of Slovak text that explains the zero and prepaid deposit
 * options. Both the primary and secondary dialog actions call the same callback, so either one
 * ends with the navigator closing the dialog.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.text.Texts

@Composable
internal fun OrderPaymentDepositInfoScreen(viewModel: OrderPaymentDepositInfoViewModel) {
    // The body gets only a callback and no view model, which lets the preview call it directly
    // with a no-op lambda.
    ScreenBody(
        onCloseClick = viewModel::closeClick
    )
}

@Composable
internal fun ScreenBody(
    onCloseClick: () -> Unit,
) {
    // Title and button label are string resource ids
    DialogContainer(
        title = Texts.fromResource(2131887319),
        subtitle = "",
        primaryLabel = Texts.fromResource(2131886491),
        onPrimaryClick = onCloseClick,
        onSecondaryClick = onCloseClick,
    ) {
        // The four pieces are joined with no separators and no styling spans, so line breaks come
        // only from the newlines inside each piece.
        Text(
            buildAnnotatedString {
                append(
                    "Práve si stávkaš, ako veľkú zábezpeku zaplatíš pri uzatvorení zmluvy.\n\n" +
                            "Máš dve možnosti:\n\n" +
                            "Nulová zábezpeka 0 €\n" +
                            "Zaplatíš za každý produkt vo výške počiatočnej 1. splátky.\n"
                )
                append("Aký je rozdiel?")
                append(
                    "\n\n" +
                            "Predplatená zábezpeka 140 €\n" +
                            "Zaplatíš zábezpeku pri uzatvorení zmluvy\n\n" +
                            "Platba bude na základe platobnej karty dostupná počas celého trvania zmluvy\n\n" +
                            "Zábezpeka je zhodná pre RHZ aj IZ, preto máš k dispozícii voľbu výberu produktov podľa aktuálnych potrieb.\n\n" +
                            "Zábezpeka zostáva v platnosti celú dobu viazanosti, neskôr sa z nej nič nestráca.\n\n" +
                            "Konsolidovanú fakturáciu podľa zmluvných podmienok budeš vidieť vo svojom profile po uzatvorení zmluvy.\n\n",
                )
                append("Celé zmluvné podmienky nájdeš tu.")
            }
        )
    }
}

/**
 * The preview needs the app theme around the body because the dialog container and text read their
 * styling from it.
 */
@Composable
@Preview
private fun OrderPaymentDepositInfoScreenPreview() {
    Theme {
        ScreenBody(
            onCloseClick = {},
        )
    }
}
