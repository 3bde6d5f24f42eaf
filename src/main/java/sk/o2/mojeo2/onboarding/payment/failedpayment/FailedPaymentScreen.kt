/*
 * Lays out the failed-payment screen: a toolbar, a warning icon, a title and an HTML-formatted
 * message, then a cancel button and an accented try-again button. FailedPaymentScreen turns the
 * view model into two plain callbacks, so ScreenBody depends only on lambdas and not on the view
 * model. The toolbar's navigation icon and the cancel button share the dismiss action. The
 * try-again button runs the exit action, which pushes the outro screen.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.buttonsTopPadding
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.text.Texts

/**
 * The action objects only hold the model and reach its controller when they are invoked.
 */
@Composable
fun FailedPaymentScreen(
  model: FailedPaymentViewModel,
) {
  ScreenRoot {
    ScreenBody(
      onBack = FailedPaymentScreenDismissAction(model),
      onConfirm = FailedPaymentScreenExitAction(model),
    )
  }
}

@Composable
fun ScreenBody(
  onBack: () -> Unit,
  onConfirm: () -> Unit,
) {
  // The weighted inner column takes whatever height the toolbar and buttons leave, which keeps
  // both buttons at the bottom.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
  ) {
    // An empty title means the toolbar only supplies back navigation, which dismisses just as the
    // cancel button does.
    Toolbar(
      title = "",
      onNavigationClick = onBack,
    )
    // Scrollable content between the toolbar and the bottom buttons
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .withThemeBackground()
        .verticalScroll(rememberScrollState())
        .padding(screenPadding),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center,
    ) {
      // Centred when it fits the weighted area, scrollable when taller. The icon has no content
      // description because the title and message carry the meaning.
      Image(
        painter = painterResource(R.drawable.ic_error_warning),
        contentDescription = null,
      )
      Spacer(Modifier.height(contentSpacing))
      Text(
        text = Texts.get(R.string.onboarding_payment_failed_title),
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(contentSpacing))
      // Rendered from the resource id so markup in the string is kept. Its colour is resolved from
      // the ambient content colour.
      HtmlText(
        R.string.onboarding_payment_failed_message,
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
      )
    }

    // buttonsTopPadding separates the buttons from the scroll area. The next button uses
    // buttonSpacing instead and also adds the bottom screen padding.
    iconTextButton(
      text = Texts.get(R.string.onboarding_payment_failed_cancel_button),
      onClick = onBack,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = screenPadding, top = buttonsTopPadding, end = screenPadding),
    )
    accentTextButton(
      text = Texts.get(R.string.onboarding_payment_failed_try_again_button),
      onClick = onConfirm,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = screenPadding, top = buttonSpacing, end = screenPadding, bottom = screenPadding),
    )
  }
}
