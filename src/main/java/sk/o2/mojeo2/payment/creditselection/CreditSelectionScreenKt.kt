/*
 * Renders the credit top-up form from the view model's state flow and turns user input into action
 * objects that act on that view model. CreditSelectionScreen collects the state and builds one
 * action per event, ScreenContent adds the toolbar, and FormContent splits the height between a
 * scrolling column and a continue button kept at the bottom. The scrolling column holds the amount
 * section and the phone-number section. Amount suggestions are laid out in rows of three, and
 * contact suggestions sit in one horizontally scrolling row. Apart from scroll positions, the
 * composables here hold no state of their own, and changes go back up through the callbacks.
 */
package sk.o2.mojeo2.payment.creditselection

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.min
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.Price
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.AmountSelector
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.payment.creditselection.composable.SelectableButton
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun CreditSelectionScreen(model: CreditSelectionViewModel) {
  ScreenRoot {
    // collectAsState recomposes the screen on each new State. The actions below do not capture
    // this snapshot; they read viewModel.state when invoked, so a callback kept from an older
    // composition still sees current values.
    val state by model.state.collectAsState()

    // New action instances are built on each recomposition. Each one only wraps the view model
    // reference.
    ScreenContent(
        state = state,
        onBack = PopControllerAction(model),
        onMinus = MinusAmountAction(model),
        onPlus = PlusAmountAction(model),
        onAmountSelected = AmountChangedAction(model),
        onMsisdnChanged = MsisdnChangedAction(model),
        onPickContact = PickContactAction(model),
        onSuggestionSelected = SuggestionSelectedAction(model),
        onContinue = ContinueToPaymentAction(model),
    )
  }
}

/**
 * Stacks the toolbar above the form, and the toolbar's back click goes to onBack.
 */
@Composable
private fun ScreenContent(
    state: CreditSelectionViewModel.State,
    onBack: () -> Unit,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    onAmountSelected: (Double) -> Unit,
    onMsisdnChanged: (String) -> Unit,
    onPickContact: () -> Unit,
    onSuggestionSelected: (CreditSelectionViewModel.MsisdnSuggestion) -> Unit,
    onContinue: () -> Unit
) {
  Column(
      modifier = Modifier.fillMaxSize()
  ) {
    ToolbarWithStringRes(
        titleRes = R.string.topUp_popularOptions,
        onBackClick = onBack,
    )
    FormContent(
        state = state,
        onMinus = onMinus,
        onPlus = onPlus,
        onAmountSelected = onAmountSelected,
        onMsisdnChanged = onMsisdnChanged,
        onPickContact = onPickContact,
        onSuggestionSelected = onSuggestionSelected,
        onContinue = onContinue,
    )
  }
}

/**
 * Declared on ColumnScope so that the scrolling column can use weight(1f). That column takes all
 * the height left after the toolbar and the button, so the continue button stays below the form
 * however long the content grows.
 */
@Composable
private fun ColumnScope.FormContent(
    state: CreditSelectionViewModel.State,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    onAmountSelected: (Double) -> Unit,
    onMsisdnChanged: (String) -> Unit,
    onPickContact: () -> Unit,
    onSuggestionSelected: (CreditSelectionViewModel.MsisdnSuggestion) -> Unit,
    onContinue: () -> Unit
) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
          .verticalScroll(rememberScrollState())
  ) {

    AmountSection(
        amount = state.currentAmount,
        minusEnabled = state.isAboveMax,
        plusEnabled = state.isBelowMin,
        amountLimits = state.amountMinMax,
        suggestions = state.amountSuggestions,
        price = state.topUpBonus,
        showTopUpBonus = state.isTopUpBonusVisible,
        onMinus = onMinus,
        onPlus = onPlus,
        onAmountSelected = onAmountSelected,
    )

    MsisdnSection(
        msisdn = state.currentMsisdn,
        contactSuggestions = state.msisdnSuggestions,
        msisdnValidationStatus = state.msisdnValidationStatus,
        onMsisdnChanged = onMsisdnChanged,
        onPickContact = onPickContact,
        onSuggestionSelected = onSuggestionSelected,
    )
  }

  // Continue button
  Box(
      modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
  ) {
    val focusManager = LocalFocusManager.current
    // Only the number is checked here, not the amount, so ContinueToPaymentAction still ignores
    // the tap when the amount is not above zero. An empty field keeps the button disabled even if
    // the validator reports Valid for it.
    val isButtonEnabled = state.let {
      it.msisdnValidationStatus == ValidatorStatus.Valid && it.currentMsisdn.isNotEmpty()
    }
    // onClick clears focus before calling onContinue, so the number field stops editing before the
    // next screen is pushed.
    primaryOutlinedButton(
        text = Texts.getText(R.string.continuee),
        enabled = isButtonEnabled,
        onClick = {
          focusManager.clearFocus()
          onContinue()
        },
        modifier = Modifier.fillMaxWidth()
    )
  }
}

/**
 * Shows the amount stepper, an optional bonus badge, the suggestion buttons and the allowed range.
 * Each optional part appears only when its input is set: the "previously selected" title needs a
 * non-null price, the badge needs showTopUpBonus, and the range hint needs amountLimits.
 */
@Composable
internal fun AmountSection(
    amount: Double,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    amountLimits: CreditSelectionViewModel.AmountMinMax?,
    suggestions: List<CreditSelectionViewModel.AmountSuggestion>,
    price: Price?,
    showTopUpBonus: Boolean,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    onAmountSelected: (Double) -> Unit,
) {
  Column(
      modifier = Modifier
          .background(MaterialTheme.colors.surface)
          .padding(horizontal = 20.dp, vertical = 24.dp)
          .withTestTag("topUpSection"),
  ) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { heading() }
            .withTestTag("titleText"),
        text = Texts.getText(R.string.topUp_creditTopUpAmountTitle),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1
    )

    Spacer(Modifier.height(24.dp))

    Divider()
    // The amount is formatted with euro cents twice: once for the visible value and once as the
    // string inside the accessibility state description.
    AmountSelector(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("topUpCredit"),
        amount = PriceFormatter.format(amount, includeEuroCents = true),
        minusEnabled = minusEnabled,
        plusEnabled = plusEnabled,
        title = price?.let { resolveTextWithArg(R.string.common_amountSelectorPreviouslySelected, it.toString()) },
        minusContentDescription = Texts.getText(R.string.common_amountSelectorDecrement),
        plusContentDescription = Texts.getText(R.string.common_amountSelectorIncrement),
        amountStateDescription = resolveTextWithArg(R.string.common_amountSelectorCurrentAmount, PriceFormatter.format(amount, includeEuroCents = true).toString()),
        onMinusClick = onMinus,
        onPlusClick = onPlus,
    )
    Divider()

    if (showTopUpBonus) {
      successBadge(
          Modifier
              .fillMaxWidth()
              .padding(top = 24.dp),
          true,
          Texts.getText(R.string.topUp_topUpBonusTitle),
      )
    }

    Spacer(Modifier.height(24.dp))
    // Three buttons per row, so seven suggestions render as rows of 3, 3 and 1. A tap passes the
    // suggestion's raw Double to onAmountSelected, not the formatted text.
    suggestions.SuggestionRows(3) { suggestion ->
      val amountText = suggestion.amount.formatPrice(true)
      SelectableButton(
          modifier = Modifier.withTestTag("amountButton"),
          text = amountText,
          label = resolveTextWithArg(R.string.save_credit, amountText),
          selected = suggestion.selected,
          onClick = { onAmountSelected(suggestion.amount) },
      )
    }

    amountLimits?.let {
      Text(
          modifier = Modifier
              .fillMaxWidth()
              .padding(top = 24.dp)
              .withTestTag("descriptionText"),
          text = resolveTextWithTwoArgs(
              R.string.topUp_creditTopUpAmountInfo,
              it.min.formatPrice(true),
              it.max.formatPrice(true),
          ),
          color = secondaryContentColor(LocalContentColor.current),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.body2
      )
    }
  }
}

/**
 * Splits the list into rows of at most amountsInRow items, using one index that the inner repeat
 * advances. The outer while ends once every item has been emitted, and an empty list gives an
 * empty column. amountsInRow must be positive: with zero, repeat emits nothing, currentIndex never
 * moves and the loop never ends.
 */
@Composable
private fun List<CreditSelectionViewModel.AmountSuggestion>.SuggestionRows(
    amountsInRow: Int,
    button: @Composable (value: CreditSelectionViewModel.AmountSuggestion) -> Unit
) {
  // isContainer groups the rows so that accessibility services treat the suggestions as one
  // container.
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .semantics { isContainer = true },
      verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    var currentIndex = 0
    while (currentIndex < this@SuggestionRows.size) {
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // min shortens the last row. With 7 items and 3 per row, the third pass repeats min(3, 7 -
        // 6) = 1 time.
        repeat(min(amountsInRow, this@SuggestionRows.size - currentIndex)) {
          button(this@SuggestionRows[currentIndex])
          currentIndex++
        }
      }
    }
  }
}

/**
 * Shows the number field, the contact-picker link and, when any exist, the contact suggestions.
 * Edits are reported through the callbacks rather than held here.
 */
@Composable
private fun MsisdnSection(
    msisdn: String,
    contactSuggestions: List<CreditSelectionViewModel.MsisdnSuggestion>,
    msisdnValidationStatus: ValidatorStatus,
    onMsisdnChanged: (String) -> Unit,
    onPickContact: () -> Unit,
    onSuggestionSelected: (CreditSelectionViewModel.MsisdnSuggestion) -> Unit
) {
  Column(
      modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)
  ) {
    // Phone number field (MsisdnTextField)
    MsisdnTextField(
        value = msisdn,
        status = msisdnValidationStatus,
        modifier = Modifier.withTestTag("phoneNumberSection"),
        onValueChange = onMsisdnChanged
    )

    Spacer(modifier = Modifier.height(24.dp))

    // Pick from contact link
    textButtonWithPadding(
        text = Texts.getText(R.string.topUp_topUpForm_pickPhoneNumberFromContact),
        onClick = onPickContact,
        modifier = Modifier.withTestTag("pickFromContactLink")
    )

    Spacer(modifier = Modifier.height(20.dp))

    // Phone number suggestions
    if (contactSuggestions.isNotEmpty()) {
      Divider()
      Spacer(modifier = Modifier.height(24.dp))
      Text(
          text = Texts.getText(R.string.topUp_topUpForm_selectPhoneNumberTitle),
          style = MaterialTheme.typography.h2,
          fontWeight = FontWeight.Bold
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Horizontal scrolling keeps any number of suggestions on one line instead of wrapping.
      Row(
          modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        contactSuggestions.forEach { contact ->
          SelectableButton(
            text = contact.contactName?.let {
              // A contact with a name shows the name, a space, then the formatted number. Without
              // a name, only the formatted number is shown.
              contact.contactName + " " + contact.msisdn.formatMsisdn()
            } ?: contact.msisdn.formatMsisdn(),
            selected = contact.selected,
            onClick = { onSuggestionSelected(contact) }
          )
        }
      }
    }
  }
}
