/*
 * Renders the multi-SIM order summary screen from view model state. The screen composable collects
 * the state and passes plain values and view model callbacks into OrderSummaryContent. That
 * composable draws a toolbar, then shows the invalid-order layout, the valid-order layout, or
 * nothing while the summary is still null. The valid layout stacks the summary sections in a
 * scrolling column above a fixed proceed footer. The invalid layout shows a centred message above
 * a single button.
 */
package sk.o2.mojeo2.multisim.order.summary

import sk.o2.mojeo2.R
import androidx.annotation.VisibleForTesting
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
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.largeSpacing as SpacingExtraLarge
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.mojeo2.multisim.order.summary.composables.OrderSummary as OrderSummaryComposables
import sk.o2.mojeo2.multisim.order.summary.composables.ConsentSwitch as OrderSummaryConsent
import sk.o2.mojeo2.multisim.order.summary.composables.TitledSection as OrderSummaryCustomerDetails
import sk.o2.mojeo2.multisim.order.summary.composables.Header as OrderSummaryHeader
import sk.o2.mojeo2.multisim.order.summary.composables.IdentityVerificationBadge as OrderSummaryIdentityVerification
import sk.o2.mojeo2.multisim.order.summary.composables.ProceedFooter as OrderSummaryProceedZone
import sk.o2.text.Texts

@Composable
internal fun MultiSimOrderSummaryScreen(model: MultiSimOrderSummaryViewModel) =
  ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
    // collectAsState subscribes to the view model's state, so every new state value recomposes the
    // content below with fresh fields.
    val state by model.state.collectAsState()
    // isEnabled is derived here rather than stored. With consent checked and processing false it
    // is true; with consent checked but processing true it is false, so the proceed button cannot
    // be pressed twice while a request runs.
    OrderSummaryContent(
      summary = state.orderSummary,
      isConsentChecked = state.isConsentChecked,
      isProcessing = state.isProcessing,
      isEnabled = state.isConsentChecked && !state.isProcessing,
      onNavigateBack = model::goBack,
      onExitClick = model::exit,
      onUrlClicked = model::openUrl,
      onConsentChanged = model::consentCheckboxChanged,
      onProceedClicked = model::proceedClicked,
    )
  }

@Composable
internal fun OrderSummaryContent(
  summary: OrderSummary?,
  isConsentChecked: Boolean,
  isProcessing: Boolean,
  isEnabled: Boolean,
  onNavigateBack: () -> Unit,
  onExitClick: () -> Unit,
  onUrlClicked: (String) -> Unit,
  onConsentChanged: (Boolean) -> Unit,
  onProceedClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The exit action is only attached for a Valid summary. For Invalid or null the action is
        // null, since the invalid layout offers its own button wired to onExitClick.
        ToolbarAppBar(
            title = Texts.getText(R.string.order_summary_title),
            onBackClick = onNavigateBack,
            action = onExitClick.takeIf { summary is OrderSummary.Valid }?.let { exitToolbarAction(it) },
        )
        when (summary) {
            // The invalid layout's only button calls onExitClick, not onNavigateBack, so leaving
            // from an invalid order goes the same way as the toolbar exit.
            OrderSummary.Invalid -> InvalidOrderSummary(Modifier.fillMaxSize(), onExitClick)
            is OrderSummary.Valid -> ValidOrderSummary(
                Modifier.fillMaxSize(),
                summary,
                isConsentChecked,
                isProcessing,
                isEnabled,
                onUrlClicked,
                onConsentChanged,
                onProceedClicked,
            )
            // A null summary means no data yet, so only the toolbar is drawn below ScreenRoot.
            null -> Unit
        }
    }
}

@Composable
internal fun InvalidOrderSummary(
  modifier: Modifier,
  onBackClick: () -> Unit,
) =
  Column(modifier) {
    // weight(1f) gives the scrolling area all the height left after the button, which keeps the
    // button pinned at the bottom. The fade uses the surface colour to match the ScreenRoot
    // background.
    val scrollModifier =
      Modifier.fillMaxWidth()
        .weight(1f)
        .drawVerticalScrollFade(MaterialTheme.colors.surface)
        .verticalScroll(rememberScrollState())

    // Padding is added after the scroll modifier, so it is applied inside the scrolling content
    // rather than around the viewport.
    Column(
      scrollModifier.padding(SpacingMedium),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The null content description marks the image as decorative, so accessibility services skip
      // it.
      Image(
        painterResource(R.drawable.ic_order_summary_invalid),
        null
      )

      Spacer(Modifier.height(SpacingSmall))

      // heading() semantics let screen readers jump to this title as a heading.
      Text(Texts.getText(R.string.order_summary_invalid_title), Modifier.semantics { heading() }, textAlign = TextAlign.Center, style = MaterialTheme.typography.h2)

      Spacer(Modifier.height(SpacingLarge))

      // The exit text goes through HtmlText, so any markup in the string resource is rendered
      // rather than shown raw. Its colour is resolved from the current content colour.
      HtmlText(
        Texts.getText(R.string.order_exit_title),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
      )
    }

    // The larger top padding separates the button from the scrolling message above it.
    iconTextButton(
      Modifier
        .fillMaxWidth()
        .padding(SpacingMedium, SpacingExtraLarge, SpacingMedium, SpacingMedium),
      Texts.getText(R.string.back_to_contract_button),
      onClick = onBackClick,
    )
  }

@VisibleForTesting
@Composable
internal fun ValidOrderSummary(
  modifier: Modifier,
  orderSummary: OrderSummary.Valid,
  isConsentChecked: Boolean,
  isProcessing: Boolean,
  isEnabled: Boolean,
  onUrlClicked: (String) -> Unit,
  onConsentChanged: (Boolean) -> Unit,
  onProceedClicked: () -> Unit,
) =
  Column(modifier) {
    // The same spacing value serves as both the horizontal padding and the vertical gap between
    // sections.
    val paddingHorizontal = SpacingMedium

    // The column takes the remaining height via weight(1f), so the proceed footer below stays
    // visible however long the summary grows.
    Column(
      Modifier.fillMaxWidth()
        .weight(1f)
        .drawVerticalScrollFade()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = paddingHorizontal, vertical = SpacingSmall),
      verticalArrangement = Arrangement.spacedBy(paddingHorizontal)
    ) {
      OrderSummaryHeader(Modifier.fillMaxWidth())

      Divider()

      OrderSummaryComposables(
        Modifier.fillMaxWidth(),
        simType = orderSummary.simType,
        price = orderSummary.monthlyPrice,
        subtitle = orderSummary.additionalPriceInfo,
      )

      Divider()

      OrderSummaryCustomerDetails(
        Modifier.fillMaxWidth(),
        title = Texts.getText(R.string.order_summary_your_details_title),
        items = orderSummary.customerDetails
      )

      // The delivery section and its divider appear only when delivery is non-null. Its fields are
      // read directly after this null check.
      if (orderSummary.delivery != null) {
        Divider()

        OrderSummaryCustomerDetails(
          Modifier.fillMaxWidth(),
          title = Texts.getText(R.string.order_summary_address_title),
          subtitle = orderSummary.delivery.methodDescription,
          items = orderSummary.delivery.addressLines
        )

        // The verification badge sits under the address only when the delivery requires identity
        // checking.
        if (orderSummary.delivery.isIdentityVerificationRequired) {
          OrderSummaryIdentityVerification(Modifier.fillMaxWidth())
        }

      }

      Divider()

      // The payment section uses fixed resource texts and passes no items.
      OrderSummaryCustomerDetails(
        Modifier.fillMaxWidth(),
        title = Texts.getText(R.string.order_summary_payment_title),
        subtitle = Texts.getText(R.string.order_summary_payment_subtitle)
      )

      Divider()

      // The switch is disabled while processing, so consent cannot be withdrawn mid-request. Links
      // inside the consent text are routed to onUrlClicked.
      OrderSummaryConsent(
        modifier = Modifier.fillMaxWidth(),
        text = orderSummary.consentText,
        checked = isConsentChecked,
        enabled = !isProcessing,
        onClick = onConsentChanged,
        onLinkClick = onUrlClicked
      )

    }

    // The footer lives outside the scrolling column and is always shown. Its enabled state comes
    // from the isEnabled value computed by the caller.
    OrderSummaryProceedZone(
      Modifier.fillMaxWidth(),
      enabled = isEnabled,
      processing = isProcessing,
      onButtonClick = onProceedClicked
    )
  }
