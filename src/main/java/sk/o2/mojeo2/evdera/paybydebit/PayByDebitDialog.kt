/*
 * Renders the pay-by-debit bottom-sheet dialog from its view model: a centered info badge and a
 * due-date message inside a dialog container. The primary button calls pay and the secondary back
 * button calls back. All texts come from string resources, and the message is a resource string
 * formatted with the state's date.
 */
package sk.o2.mojeo2.evdera.paybydebit

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.text.Texts

@Composable
fun PayByDebitDialog(
    model: PayByDebitViewModel,
) {
    // Collected as Compose state, so the message recomposes whenever the view model emits a state
    // with a new date.
    val state by model.state.collectAsState()

    DialogContainer(
        title = Texts.string(2131887625),
        subtitle = Texts.string(2131887622),
        primaryLabel = Texts.string(2131886656),
        secondaryLabel = Texts.string(R.string.global_back),
        onPrimaryClick = model::pay,
        onSecondaryClick = model::back,
        secondaryEnabled = true,
    ) {
        infoBadge(
            text = Texts.string(2131887623),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = itemSpacing),
        )

        Text(
            Texts.format(2131887624, state.date),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSecondaryColor,
            style = MaterialTheme.typography.body1,
        )
    }
}
