/*
 * Shows the member invoice detail screen. The public composable reads the view model's state and
 * passes it, with the view model's back, pay and copy handlers, to a private body. The body puts a
 * toolbar above the shared content list, which draws the items. A preview calls the body with
 * fixed sample items and empty handlers.
 */
package sk.o2.mojeo2.bundling2.invoice.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.collectAsStateLifecycleAware
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.evdera.R
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContent
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

@Composable
fun Bundling2MemberInvoiceScreen(model: Bundling2MemberInvoiceViewModel) = ScreenRoot(navigationBarsPadding = true) {
  // Delegated read: each new value from model.state recomposes this scope with the latest State.
  val state by model.state.collectAsStateLifecycleAware()
  // Handlers are passed as method references, so the body needs no view model and can be called
  // with any State.
  ScreenBody(
    state = state,
    onBackClick = model::backClicked,
    onPayClick = model::payClicked,
    onCopyClick = model::copyPaymentDataToClipboardClicked,
  )
}

/**
 * Takes all data and callbacks as parameters and keeps no state of its own.
 */
@Composable
private fun ScreenBody(
  state: Bundling2MemberInvoiceViewModel.State,
  onBackClick: () -> Unit,
  onPayClick: () -> Unit,
  onCopyClick: (text: String) -> Unit,
) {
  // Fills the whole screen and stacks its children from the top-left.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The toolbar's back action is forwarded unchanged to onBackClick.
    Toolbar(
      titleRes = R.string.evdera_detail_bar_header,
      onBackClick = onBackClick
    )

    // Loading is shown until State carries items; after that the content is drawn as loaded.
    EvdeRaContent(
      allItems = state.items,
      isLoading = state.items == null,
      onPayClick = onPayClick,
      cardModifier = null,
      // Only the copied value is passed on, the copy type is ignored.
      onItemClick = { _, value -> onCopyClick(value) }
    )
  }
}

@Composable
private fun InvoiceEvdeRaDetailScreenPreview() {
  AppTheme {
    // One header with a payment action, one detail block of three rows and one payment-data item
    // make up the sample.
    val items = listOf(
      EvdeRaDetailItem.Header(
        labelMainAction = "Pravidelná faktúra",
        title = "8. 8. 2021 - 7. 9. 2021",
        amount = "50 €",
        amountNotice = "zostáva uhradiť z celkovej sumy 56,61 €",
        nextPaymentTitle = "Due date",
        statusRenderItem = EvdeRaStatusRenderType.Unpaid(highlight = false),
        actions = listOf(EvdeRaDetailItem.Header.Action.Payment(text = "Uhradiť faktúru členovi")),
      ),
      EvdeRaDetailItem.Detail(
        detailItems = listOf(
          EvdeRaDetailItem.Detail.Item(name = "ID", value = "123456789", copyableValue = false),
          EvdeRaDetailItem.Detail.Item(name = "Issue date", value = "8. 8. 2021", copyableValue = false),
          EvdeRaDetailItem.Detail.Item(name = "Due date", value = "7. 9. 2021", copyableValue = false),
        ),
      ),
      EvdeRaDetailItem.PaymentData(variableSymbol = "SK123456789", iban = "123456789"),
    )
    // The items are non-null here, so the body draws the loaded content rather than the loading
    // state.
    ScreenBody(
      state = Bundling2MemberInvoiceViewModel.State(items = items),
      onBackClick = { },
      onPayClick = { },
      onCopyClick = { _ -> },
    )
  }
}
