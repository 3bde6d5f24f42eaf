/*
 * Builds the body of the cashback info dialog as a vertical sequence of blocks separated by fixed
 * spacers. It starts with a centered intro text and a badges row, then the benefits and intro
 * sections, then four description blocks covering bundling, number of tickets, delay and more
 * info. The same onAction callback is passed to every section that accepts one, so an Int action
 * raised anywhere in the dialog reaches a single handler.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.SwitchableLambda
import sk.o2.text.Texts

class InfoDialogContent(val onAction: (Int) -> Unit) {
    @Composable
    fun ColumnScope.invoke() {
        Text(
            text = Texts.fromResource(R.string.cellular_o2_bundle_cashback_info_intro),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics(mergeDescendants = false, properties = remember { SwitchableLambda(10) }),
            style = MaterialTheme.typography.body1
        )
        // The intro is followed by 28dp of space; every later gap is 32dp.
        Spacer(modifier = Modifier.height(28.dp))
        CashbackBadgesRow()
        Spacer(modifier = Modifier.height(32.dp))
        // The benefits and intro sections receive onAction, while CashbackBadgesRow takes no
        // callback.
        CashbackBenefitsSection(onAction)
        Spacer(modifier = Modifier.height(32.dp))
        CashbackIntroSection(onAction)
        Spacer(modifier = Modifier.height(32.dp))
        CashbackDescription(
            headerId = R.string.cellular_o2_bundle_cashback_title_cashback_bundling,
            textId = R.string.cellular_o2_bundle_cashback_info_bundling,
            onAction = onAction
        )
        Spacer(modifier = Modifier.height(32.dp))
        CashbackDescription(
            headerId = R.string.cellular_o2_bundle_cashback_title_cashback_number_of_tickets,
            textId = R.string.cellular_o2_bundle_cashback_info_number_of_tickets,
            onAction = onAction
        )
        Spacer(modifier = Modifier.height(32.dp))
        CashbackDescription(
            headerId = R.string.cellular_o2_bundle_cashback_title_cashback_delay,
            textId = R.string.cellular_o2_bundle_cashback_info_delay,
            onAction = onAction
        )
        Spacer(modifier = Modifier.height(32.dp))
        CashbackDescription(
            headerId = R.string.cellular_o2_bundle_cashback_title_cashback_more_info,
            textId = R.string.cellular_o2_bundle_cashback_info_more_info,
            onAction = onAction
        )
    }
}
