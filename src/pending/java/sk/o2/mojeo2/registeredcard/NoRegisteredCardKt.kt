/*
 * Draws the empty state of the registered-card screen, shown when no card is saved. An inner
 * column takes the free height, scrolls and centres the illustration, texts, the about button and
 * an optional disclaimer. Below it, outside the scrolling column, sit the register button and an
 * animated ComfortPay button. Both buttons are driven by the nullable ComfortPay state and the
 * in-progress flag.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconOnlyButton
import sk.o2.mojeo2.base.composables.maxContentWidth
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.illustrationTint
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.base.theme.paragraph
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.text.Texts

/**
 * A null comfortPayState hides the disclaimer and the ComfortPay button and leaves the register
 * button enabled. Button clicks are handed to the caller's lambdas.
 */
@Composable
fun ColumnScope.NoRegisteredCardContent(
    comfortPayState: RegisteredCardViewModel.State.ComfortPayState?,
    isCardActionInProgress: Boolean,
    onAboutClick: () -> Unit,
    onRegisterCardClick: () -> Unit,
    onComfortPayClick: () -> Unit,
) {
  // weight(1f) lets this column take the height left after the buttons, which keeps them pinned
  // below it. The scroll handles content that is taller than that space.
  Column(
    Modifier
      .fillMaxWidth()
      .weight(1f)
      .maxContentWidth()
      .verticalScroll(rememberScrollState())
      .padding(contentPadding),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
      // The tint follows the ambient content colour, so the illustration adapts to the surrounding
      // theme colour.
      Image(
          painter = painterResource(id = R.drawable.illusration_payment_card),
          contentDescription = null,
          modifier = Modifier
              .fillMaxWidth()
              .size(60.dp),
          colorFilter = ColorFilter.tint(color = illustrationTint(LocalContentColor.current)),
      )
      Spacer(Modifier.height(16.dp))
      // Marking the title as a heading lets accessibility services navigate to it.
      Text(
          text = Texts.get(2131888648),
          modifier = Modifier.semantics { heading() },
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.h6,
      )
      Spacer(Modifier.height(16.dp))
      Text(
          text = Texts.get(2131888649),
          color = secondaryTextColor(LocalContentColor.current),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.paragraph,
      )
        Spacer(Modifier.height(16.dp))
        // The about button is disabled while a card action is in progress, matching the ComfortPay
        // button.
        accentTextButton(
            Modifier.fillMaxWidth(),
            Texts.get(2131888611),
            !isCardActionInProgress,
            onAboutClick
        )
        // The safe call makes a null state fail this check, so the disclaimer appears only for a
        // known Inactive status.
        if (comfortPayState?.status is RegisteredCardViewModel.State.ComfortPayState.Status.Inactive) {
            Spacer(Modifier.height(16.dp))
            DefaultTitledDisclaimerCard(
                modifier = Modifier.fillMaxWidth(), text = Texts.get(2131888647),
            )
        }
  }
        // Null state counts as false. For example, isPayingForComfortPay true gives isDataLoaded
        // true, which disables the register button and allows the ComfortPay button to be enabled.
        val isDataLoaded = comfortPayState?.isPayingForComfortPay ?: false
        // The safe cast yields null for any status other than Active, so only an Active status
        // with a Beneficiary role gives true.
        val isBeneficiary =
            ((comfortPayState?.status as? RegisteredCardViewModel.State.ComfortPayState.Status.Active)?.role
                is ComfortPayRole.Beneficiary)
        Spacer(Modifier.height(largeSpacing))
        // Because enabled is the negation of isDataLoaded, the button stays enabled for a null
        // state, and isProcessing shows the progress of a running card action.
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = contentPadding),
            text = Texts.get(2131888612),
            isProcessing = isCardActionInProgress,
            enabled = !isDataLoaded,
            onClick = onRegisterCardClick,
        )
        // Shown in the outer column, below the register button
        AnimatedVisibility(visible = isBeneficiary) {
            // The button needs both isDataLoaded true and no card action in progress. A
            // beneficiary whose state has isPayingForComfortPay false sees it disabled.
            iconOnlyButton(
                modifier = Modifier.size(48.dp),
                icon = R.drawable.ic_comfort_pay,
                enabled = isDataLoaded && !isCardActionInProgress,
                onClick = onComfortPayClick,
            )
        }
        // This spacing keeps the buttons clear of the bottom edge.
        Spacer(Modifier.height(contentPadding))
}
