/*
 * Draws the invoice delivery selection screen from the view model's state flow. The content is
 * chosen by the permission in that state: the two delivery option cards and an info button, a
 * Smart ID prompt, or nothing. Click callbacks push or pop controllers on the view model's
 * controller router. The Smart ID click instead goes back to the view model.
 */
package sk.o2.mojeo2.invoicedelivery.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SmartIdContainer
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ScreenHorizontalPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailController
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoDialogController
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnController
import sk.o2.permissions.Permission
import sk.o2.text.Texts

@Composable
fun InvoiceDeliverySelectionScreen(model: InvoiceDeliverySelectionViewModel) {
  // collectAsState recomposes the screen whenever the view model emits a new state, so a
  // permission change swaps the shown content.
  val state by model.state.collectAsState()

  ScreenRoot {
    // The email and phone number options push their controllers with a clip rect transaction. Back
    // pops this screen's own controller.
    InvoiceDeliverySelectionContent(
      state = state,
      onEmailClick = {
        model.controller.router.pushController(InvoiceDeliveryEmailController().toClipRectTransaction())
      },
      onBackClick = {
        model.controller.router.popController(model.controller)
      },
      onMsisdnClick = {
        model.controller.router.pushController(InvoiceDeliveryMsisdnController().toClipRectTransaction())
      },
      onInfoClick = {
        if (model.controller.router.backstack.none { it.tag() == "info" }) {
          // The dialog is pushed only when no backstack entry carries the tag info, so repeated
          // taps open it once. The tag is set by buildTransaction here.
          model.controller.router.pushController(
            InvoiceDeliveryInfoDialogController().buildTransaction("info"),
          )
        }
      },
      onSmartIdClick = { model.smartIdClicked() },
    )
  }
}

@Composable
fun InvoiceDeliverySelectionContent(
  state: InvoiceDeliverySelectionViewModel.State,
  onEmailClick: () -> Unit,
  onBackClick: () -> Unit,
  onMsisdnClick: () -> Unit,
  onInfoClick: () -> Unit,
  onSmartIdClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
  ) {
    ToolbarWithStringRes(
      titleRes = R.string.payments_bottom_navigation_invoices,
      onBackClick = onBackClick,
    )

    // Options appear only once permission is granted. A needed elevation swaps them for the Smart
    // ID prompt until the view model updates the state.
    when (state.permission) {
      Permission.GRANTED ->
        InvoiceDeliveryOptions(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ScreenHorizontalPadding)
            .verticalScroll(rememberScrollState()),
          onEmailClick = onEmailClick,
          onMsisdnClick = onMsisdnClick,
          onInfoClick = onInfoClick,
        )
      Permission.NEEDS_ELEVATION ->
        SmartIdContainer(
          modifier = Modifier.fillMaxSize(),
          onSmartIdClick = onSmartIdClick,
        )
      // With a denied permission, only the toolbar stays visible.
      Permission.DENIED -> Unit
    }
  }
}

/**
 * A clickable Material card with a bold 14sp title above a plain subtitle, padded like the screen
 * edges. It shares the Material Card name. The inner call still resolves to the Material version,
 * because its onClick, elevation and content arguments fit that signature and not this one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Card(
  title: String,
  subtitle: String,
  onClick: () -> Unit,
) {
  Card(
    onClick = onClick,
    elevation = CardElevation,
  ) {
    Column(modifier = Modifier.padding(horizontal = ScreenHorizontalPadding, vertical = smallPadding)) {
      Text(
        text = title,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
      )
      Text(
        text = subtitle,
      )
    }
  }
}

/**
 * Lays out a question heading, a description, the email and phone number option cards and an info
 * text button, spaced by ContentSpacing. The caller's modifier supplies the scrolling and the
 * horizontal padding.
 */
@Composable
fun InvoiceDeliveryOptions(
  modifier: Modifier,
  onEmailClick: () -> Unit,
  onMsisdnClick: () -> Unit,
  onInfoClick: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(ContentSpacing),
  ) {
    Text(
      text = Texts.getText(R.string.invoice_delivery_selection_question),
      modifier = Modifier.padding(top = 60.dp),
      style = MaterialTheme.typography.h2,
    )

    Text(
      text = Texts.getText(R.string.invoice_delivery_selection_description),
      modifier = Modifier.padding(bottom = smallPadding),
      style = MaterialTheme.typography.body1,
    )

    Card(
      title = Texts.getText(R.string.invoice_delivery_selection_email_option_title),
      subtitle = Texts.getText(R.string.invoice_delivery_selection_email_option_description),
      onClick = onEmailClick,
    )

    Card(
      title = Texts.getText(R.string.invoice_delivery_selection_msisdn_option_title),
      subtitle = Texts.getText(R.string.invoice_delivery_selection_msisdn_option_description),
      onClick = onMsisdnClick,
    )

    textButtonWithPadding(
      text = Texts.getText(R.string.invoice_delivery_selection_info_option_title),
      padding = PaddingValues(vertical = ContentSpacing),
      onClick = onInfoClick,
    )
  }
}
