/*
 * Draws the dialog from fixed texts fetched by resource id, with a body paragraph from header()
 * and two buttons that call straight into the view model.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.text.Texts

@Composable
fun CompanyPurchaseDialogScreen(model: CompanyPurchaseDialogViewModel) {
  // The primary button opens the shop link and the secondary one closes the sheet; both handlers
  // live in CompanyPurchaseDialogViewModel.
  DialogContainer(
    content = {
      header()
    },
    title = Texts.get(2131887101),
    subtitle = "",
    primaryLabel = Texts.get(2131887099),
    secondaryLabel = Texts.get(2131886656),
    onPrimaryClick = model::confirmClick,
    onSecondaryClick = model::closeClick,
    secondaryEnabled = true,
  )
}

@Composable
fun header() {
  Text(
    text = Texts.get(2131887100),
    color = MaterialTheme.colors.onSecondaryColor,
    style = MaterialTheme.typography.body1
  )
}
