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
import sk.o2.mojeo2.gift.LocalizableR
import sk.o2.text.Texts

/**
 * remember(model) keeps one onConfirm reference across recompositions and rebuilds it only when
 * the model changes. The button label comes from the shared resources module, not the gift module.
 */
@Composable
fun GiftOfferingActivationSuccessScreen(model: GiftOfferingActivationSuccessViewModel) = DialogContainer(
    title = Texts.getText(LocalizableR.string.gift_offering_bottom_sheet_2_title),
    subtitle = Texts.getText(sk.o2.mojeo2.resources.LocalizableR.string.confirm_button),
    onConfirm = remember(model) { model::confirmClick },
    content = {
        Text(
            text = Texts.getText(LocalizableR.string.gift_offering_bottom_sheet_2_description),
            fontSize = 16.sp, textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    },
)
