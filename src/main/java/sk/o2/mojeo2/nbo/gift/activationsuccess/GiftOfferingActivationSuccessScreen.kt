package sk.o2.mojeo2.nbo.gift.activationsuccess

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.R
import sk.o2.text.Texts

/**
 * remember(model) keeps one onConfirm reference across recompositions and rebuilds it only when
 * the model changes.
 */
@Composable
fun GiftOfferingActivationSuccessScreen(model: GiftOfferingActivationSuccessViewModel) = DialogContainer(
    title = Texts.getText(R.string.gift_offering_bottom_sheet_2_title),
    subtitle = "",
    primaryLabel = Texts.getText(R.string.confirm_button),
    onPrimaryClick = remember(model) { model::confirmClick },
    onSecondaryClick = null,
    content = {
        Text(
            text = Texts.getText(R.string.gift_offering_bottom_sheet_2_description),
            fontSize = 16.sp, textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    },
)
