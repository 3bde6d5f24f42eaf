/*
 * Renders the onboarding order review step in Jetpack Compose. The public entry composable
 * collects the view model's state and passes it, with callbacks bound to the view model, into a
 * stateless tree. That tree chooses by the fetch signal between a spinner, an error with retry,
 * and the summary body. The summary body puts the price, customer, delivery and consent sections
 * in a scrolling column above a pinned footer whose confirm button depends on the required
 * consents. User actions travel back up only through the lambdas passed down.
 */
@file:JvmName("OrderSummaryScreenKt")

package sk.o2.mojeo2.onboarding.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.base.Success
import sk.o2.base.Fail
import sk.o2.compose.AnimatedSignalContent
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.DiscountText
import sk.o2.mojeo2.base.composables.ErrorContainer
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Switch
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.domain.CheckoutSummary
import sk.o2.text.Texts

/**
 * Collects the state flow inside ScreenRoot's content lambda, so each new state recomposes the
 * subtree below. Retry is wired to fetchOrderSummary, so the error screen repeats the same load
 * that produced the signal.
 */
@Composable
public fun OrderSummaryScreen(viewModel: OrderSummaryViewModel): Unit {
  ScreenRoot(
    statusBarColor = MaterialTheme.colors.background,
    content = {
      val state by viewModel.state.collectAsState()
      orderSummaryContent(
        state = state,
        onOpenDetail = viewModel::linkClick,
        onMasterSwitch = viewModel::masterSwitchClick,
        onConsentToggle = viewModel::onConsentToggle,
        onConfirm = viewModel::confirmClick,
        onBack = viewModel::back,
        onExit = viewModel::exit,
        onRetry = viewModel::fetchOrderSummary
      )
    }
  )
}

/**
 * The toolbar sits outside AnimatedSignalContent, so it stays in place while the body switches
 * between loading, error and success. onBackClick gets null unless state.showBackButton is true.
 * The exit action is always wired.
 */
@Composable
private fun orderSummaryContent(
  state: OrderSummaryViewModel.State,
  onOpenDetail: (String) -> Unit,
  onMasterSwitch: () -> Unit,
  onConsentToggle: (String) -> Unit,
  onConfirm: () -> Unit,
  onBack: () -> Unit,
  onExit: () -> Unit,
  onRetry: () -> Unit
): Unit {
  Column(modifier = Modifier.fillMaxSize()) {
    OnboardingToolbarConnected(
      titleRes = R.string.mojeO2_onboarding_step_review,
      onBackClick = if (state.showBackButton) onBack else null,
      onActionClick = onExit
    )
    // Success shows the summary. Fail shows an error whose description is the throwable message,
    // or an empty string when the message is null. Any other signal falls to the centered progress
    // spinner.
    AnimatedSignalContent(state.fetchSignal) { signal ->
      when (signal) {
        is Success -> summaryContent(
          info = signal.value,
          onOpenDetail = onOpenDetail,
          onMasterSwitch = onMasterSwitch,
          onConsentToggle = onConsentToggle,
          onConfirm = onConfirm
        )
        is Fail -> ErrorContainer(
          titleId = R.string.mojeO2_onboarding_summary_error_title,
          descriptionText = signal.throwable.message.orEmpty(),
          buttonTextId = R.string.mojeO2_onboarding_summary_error_retry,
          onClick = onRetry,
        )
        else -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { circularProgressBar() }
      }
    }
  }
}

/**
 * The outer column splits the height. The content column takes the leftover space via weight and
 * scrolls, while the footer with the confirm button stays fixed below it.
 */
@Composable
private fun summaryContent(
  info: OrderSummaryViewModel.State.SummaryInfo,
  onOpenDetail: (String) -> Unit,
  onMasterSwitch: () -> Unit,
  onConsentToggle: (String) -> Unit,
  onConfirm: () -> Unit
): Unit {
  Column(modifier = Modifier.fillMaxSize()) {
    // Modifier order matters here. Weight comes first so the scroll viewport is the leftover
    // height. The fade modifier is placed before verticalScroll, so it applies to the viewport
    // rather than the scrolled content. Padding comes after verticalScroll, so the 20dp inset
    // scrolls with the content. The disabled-state modifier is tied to isSending while an order is
    // being sent.
    Column(
      modifier = Modifier.fillMaxWidth()
          .weight(weight = 1f, fill = true)
          .drawVerticalScrollFade()
          .verticalScroll(rememberScrollState())
          .padding(all = 20.dp)
          .disabledStateModifier(info.isSending)
    ) {
      Spacer(modifier = Modifier.height(height = 4.dp))
      Text(modifier = Modifier.semantics { heading() },
          text = Texts.stringResource(R.string.mojeO2_onboarding_review_headline),
          style = MaterialTheme.typography.h6)
      Spacer(modifier = Modifier.height(height = 4.dp))
      Text(
        text = Texts.stringResource(R.string.mojeO2_onboarding_review_subheadline),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.bodyText
      )
      Spacer(modifier = Modifier.height(height = 24.dp))
      Divider()
      // All price inputs are nullable, and the section skips the row for each null value rather
      // than showing a placeholder.
      priceSummarySection(
        title = info.tariffName,
        monthlyPrice = info.summary.monthlyPaymentPrice,
        originalMonthlyPrice = info.summary.originalMonthlyPaymentPrice,
        additionalPaymentPrice = info.summary.additionalPaymentPrice,
        appliedPromotionNames = info.summary.appliedPromotionNames,
        orderSummaryInfo = info.orderSummaryInfo
      )
      Divider()
      infoSection(text = info.summary.customerDetails)
      Divider()
      // Null delivery and payment methods become empty strings, so those two lines are still
      // emitted, possibly blank. The address line is dropped when it is empty.
      deliverySection(
        title = info.summary.deliveryMethod.orEmpty(),
        address = info.summary.address,
        paymentMethod = info.summary.paymentMethod.orEmpty()
      )
      Divider()
      consentsSection(
        consents = info.summary.consents,
        isMasterSwitchConfirmed = info.isMasterSwitchConfirmed,
        onOpenDetail = onOpenDetail,
        onMasterSwitch = onMasterSwitch,
        onConsentToggle = onConsentToggle
      )
    }
    // This footer sits outside the scrolling column, so the consent hint and the confirm button
    // stay visible at any scroll position.
    Column(modifier = Modifier.fillMaxWidth().padding(
        start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp)) {
      Text(text = Texts.stringResource(R.string.mojeO2_onboarding_review_checkbox_info),
          color = resolveContentColor(LocalContentColor.current), textAlign =
          TextAlign.Center, style = MaterialTheme.typography.captionText)
      Spacer(modifier = Modifier.height(height = 20.dp))
      // Example: consents [required and confirmed, optional and unconfirmed] enable the button.
      // Adding one required, unconfirmed consent disables it. An empty consent list also enables
      // it, because none() is true for an empty list.
      processingAwareFilledButton(
        modifier = Modifier.fillMaxWidth(),
        text = Texts.stringResource(R.string.mojeO2_onboarding_review_confirm_button),
        processing = info.isSending,
        // Enabled only when every required consent has been confirmed
        enabled = info.summary.consents.none { consent ->
          consent.isRequired && !consent.isConfirmed
        },
        onClick = onConfirm
      )
    }
  }
}

/**
 * Marks the headline as a semantic heading for accessibility navigation, then shows the customer
 * details string unchanged as one body text.
 */
@Composable
private fun infoSection(text: String): Unit {
  Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
    verticalArrangement = Arrangement.spacedBy(space = 20.dp)
  ) {
    Text(
      modifier =
          Modifier.semantics { heading() },
      text = Texts.stringResource(R.string.mojeO2_onboarding_summary_customer_info_headline),
      style = MaterialTheme.typography.subtitleBold
    )
    Text(text = text, style = MaterialTheme.typography.body1)
  }
}

/**
 * The inner column merges its descendants' semantics, so accessibility services read method,
 * address and payment as one node. Title and payment method are always emitted, while an empty
 * address is left out.
 */
@Composable
private fun deliverySection(
  title: String,
  address: String,
  paymentMethod: String
): Unit {
  Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
    verticalArrangement = Arrangement.spacedBy(space = 20.dp)
  ) {
    Text(
      modifier =
          Modifier.semantics { heading() },
      text = Texts.stringResource(R.string.mojeO2_onboarding_summary_delivery_headline),
      style = MaterialTheme.typography.subtitleBold
    )
    Column(
      modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { },
      verticalArrangement = Arrangement.spacedBy(space = 20.dp)
    ) {
      Text(text = title, style = MaterialTheme.typography.body1)
      if (address.isNotEmpty()) {
        Text(text = address, style = MaterialTheme.typography.body1)
      }
      Text(text = paymentMethod, style = MaterialTheme.typography.body1)
    }
  }
}

/**
 * Emits rows straight into the caller's Column: first the master switch, then one row per consent,
 * each followed by a divider. The master switch drops the new Boolean and only calls
 * onMasterSwitch. Remembering the wrapper keyed on that callback keeps the lambda instance the
 * same across recompositions.
 */
@Composable
private fun consentsSection(
  consents: List<CheckoutSummary.Consent>,
  isMasterSwitchConfirmed: Boolean,
  onOpenDetail: (String) -> Unit,
  onMasterSwitch: () -> Unit,
  onConsentToggle: (String) -> Unit
): Unit {
  val title: String = Texts.stringResource(R.string.mojeO2_onboarding_review_master_switch_label)
  val onMasterSwitchChanged: (Boolean) -> Unit = remember(onMasterSwitch) {
    { _: Boolean -> onMasterSwitch() }
  }
  consentRow(text = title, checked = isMasterSwitchConfirmed,
      onOpenDetail = onOpenDetail,
      onCheckedChanged = onMasterSwitchChanged)
  Divider()
  for (consent: CheckoutSummary.Consent in consents) {
    // Appends a space and the localized required label to required consents. Optional consents get
    // an empty suffix, so their text still ends with the added space.
    val text: String = consent.text + " " + (if (consent.isRequired) {
      Texts.stringResource(R.string.mojeO2_onboarding_required_label)
    } else "")
    val checked: Boolean = consent.isConfirmed
    // The toggle lambda sends only consent.skuId and ignores the switch's new value, leaving the
    // view model to find and flip the consent. It is rebuilt whenever onConsentToggle or the
    // consent compares unequal to its previous value.
    consentRow(text = text, checked = checked,
        onOpenDetail = onOpenDetail,
        onCheckedChanged = remember(onConsentToggle, consent) {
          { _: Boolean -> onConsentToggle(consent.skuId) }
        })
    Divider()
  }
}

/**
 * Merges the text and the switch into one accessibility node. The HtmlText weight takes all width
 * not used by the switch, so the switch stays at the row's end. Link taps forward the String from
 * HtmlText to onOpenDetail.
 */
@Composable
private fun consentRow(
  text: String,
  checked: Boolean,
  onOpenDetail: (String) -> Unit,
  onCheckedChanged: (Boolean) -> Unit
): Unit {
  Row(modifier = Modifier.padding(vertical = 20.dp).semantics(mergeDescendants = true) { },
      horizontalArrangement = Arrangement.spacedBy(space = 24.dp),
      verticalAlignment = Alignment.CenterVertically) {
    HtmlText(text = text, modifier = Modifier.weight(weight = 1f, fill = true),
        color = resolveContentColor(LocalContentColor.current), style =
        MaterialTheme.typography.captionText, onLinkClick = onOpenDetail)
    Switch(checked = checked, onCheckedChange = onCheckedChanged)
  }
}

/**
 * Each row below is optional and depends on its own argument. Tariff name, monthly payment,
 * additional payment, promotions and the summary info appear only when present, so any mix of them
 * can show.
 */
@Composable
private fun priceSummarySection(
  title: String?,
  monthlyPrice: Double?,
  originalMonthlyPrice: Double?,
  additionalPaymentPrice: Double?,
  appliedPromotionNames: List<String>,
  orderSummaryInfo: String?
): Unit {
  Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
    Text(modifier = Modifier.semantics { heading() },
        text = Texts.stringResource(R.string.mojeO2_onboarding_summary_price_headline),
        style = MaterialTheme.typography.subtitleBold)
    Spacer(modifier = Modifier.height(height = 20.dp))
    if (title != null) {
      Text(text = title, style = MaterialTheme.typography.subtitleBold)
      Spacer(modifier = Modifier.height(height = 20.dp))
    }
    if (monthlyPrice != null) {
      Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { }) {
        Text(
          text = Texts.stringResource(R.string.mojeO2_onboarding_summary_monthly_payment_label),
          style = MaterialTheme.typography.body1
        )
        // The weighted spacer pushes the price column to the right edge of the row.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
        Column(horizontalAlignment = Alignment.End) {
          Text(text = formatPrice(monthlyPrice, true),
              style = MaterialTheme.typography.subtitleBold)
          // The struck-through original price shows only when it differs from the current one.
          // Example: monthly 10.0 with original 15.0 shows both, while original 10.0 shows only
          // the current price. The check uses exact Double equality.
          if (originalMonthlyPrice != null && monthlyPrice != originalMonthlyPrice) {
            DiscountText(text = formatPrice(originalMonthlyPrice, true),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.subtitleBold)
          }
        }
      }
    }
    if (additionalPaymentPrice != null) {
      Spacer(modifier = Modifier.height(height = 8.dp))
      Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { }) {
        Text(text = Texts.stringResource(R.string.mojeO2_onboarding_summary_additional_payments_label),
            style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
        Text(text = formatPrice(additionalPaymentPrice, true), style =
            MaterialTheme.typography.subtitleBold)
      }
    }
    // Promotions show only for a non-empty list, preceded by the theme's default spacing instead
    // of a fixed dp value.
    if (appliedPromotionNames.isEmpty().not()) {
      Spacer(modifier = Modifier.height(height = defaultSpacing))
      orderNotesSection(notes = appliedPromotionNames)
    }
    if (orderSummaryInfo != null) {
      Spacer(modifier = Modifier.height(height = defaultSpacing))
      Text(text = orderSummaryInfo, style = MaterialTheme.typography.subtitleBold)
    }
  }
}

/**
 * Emits a primary-colored headline and bullet list straight into the caller's Column, one bullet
 * per promotion name in list order.
 */
@Composable
private fun orderNotesSection(notes: List<String>): Unit {
  Text(text = Texts.stringResource(R.string.mojeO2_onboarding_review_promo_detail_headline),
      color = MaterialTheme.colors.primary,
      style = MaterialTheme.typography.subtitleBold)
  Spacer(modifier = Modifier.height(height = 4.dp))
  BulletList(list = notes, color = MaterialTheme.colors.primary,
      textStyle = MaterialTheme.typography.body1)
}
