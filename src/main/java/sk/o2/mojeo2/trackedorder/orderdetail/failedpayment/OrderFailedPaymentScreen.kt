/*
 * Draws the failed-payment screen: a toolbar, then a centred, scrollable block with an error icon,
 * a title and an HTML description, then a full-width button at the bottom. The toolbar back arrow
 * and the bottom button call the same view model back handler, so both leave the screen in the
 * same way.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.buttonTopPadding as buttonTopSpacing
import sk.o2.mojeo2.base.theme.elementSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.text.Texts

@Composable
fun OrderFailedPaymentScreen(
    viewModel: OrderFailedPaymentViewModel,
) = ScreenRoot(
    backgroundColor = MaterialTheme.colors.surface,
) {
    // Only the back callback is passed down, so ScreenBody does not depend on the view model.
    ScreenBody(
        onBackClick = viewModel::onBackClick,
    )
}

@Composable
private fun ScreenBody(
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is empty, so the toolbar shows only its back arrow.
        ToolbarAppBar(
            title = "",
            onBackClick = onBackClick,
        )
        // weight(1f, true) makes this block fill the height left between the toolbar and the
        // button, which keeps the button pinned at the bottom. Scrolling works inside that space,
        // so a long description does not push the button off the screen.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState())
                    .padding(screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative and the title beside it carries the message, so it has no
            // content description.
            Image(
                painter = painterResource(R.drawable.ic_status_error),
                contentDescription = null,
            )
            Text(
                text = Texts.getText(R.string.order_failed_payment_error_title),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )
            // The description string is rendered as HTML, and its colour is resolved from the
            // current content colour.
            HtmlText(
                R.string.order_failed_payment_error_description,
                style = MaterialTheme.typography.body1,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
            )
        }
        // Uses the same handler as the toolbar arrow, so this button also pops the screen off the
        // stack.
        iconTextButton(
            onClick = onBackClick,
            text = Texts.getText(R.string.order_back_to_order_list),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = screenPadding, top = buttonTopSpacing, end = screenPadding, bottom = screenPadding),
        )
    }
}
