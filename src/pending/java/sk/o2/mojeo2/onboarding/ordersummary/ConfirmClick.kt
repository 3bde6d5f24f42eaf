/*
 * Confirms the order by saving the consents through saveDocuments for a summary that the caller
 * passes in. On success it logs the promo event when a promo is active, and routes to a success
 * screen chosen by isNewPrepaid. On failure it clears isSending, maps a CheckoutException's type
 * to a localized message and shows a single error dialog. It never sets isSending to true itself;
 * on failure it only clears it.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.domain.CheckoutException
import sk.o2.text.Texts

/**
 * Runs in the caller's coroutine. The outcome of saveDocuments is matched as Ok or NotOk, and in
 * the NotOk branch the thrown exception is read from result.exception.
 */
internal suspend fun OrderSummaryViewModel.confirmClick(
  summaryInfo: OrderSummaryViewModel.State.SummaryInfo
) {
  when (val result = resultOf {
    customerSummaryRepository.saveDocuments(summaryInfo.summary.consents)
  }) {
    is Ok -> {
      // The promo flag is read from the state current at completion, not from when the save
      // started.
      currentState.let {
        if (it.isActivePromo) {
          analyticsLogger.trackEvent("mgm") {
            param("action", "create_contract")
          }
        }
      }

      with(orderSummaryController) {
        // A prepaid activation goes to newPrepaidSuccessController and every other order goes to
        // orderSuccessController. Both are wrapped by toClipRectTransaction and handed to
        // router.J.
        if (summaryInfo.isNewPrepaid) {
          router.J(controllerRegistryOf(this).newPrepaidSuccessController().toClipRectTransaction())
        } else {
          router.J(controllerRegistryOf(this).orderSuccessController().toClipRectTransaction())
        }
      }
    }
    is NotOk -> {
      // Clearing isSending only changes a loaded summary, which lets the user retry.
      updateState {
        copy(
          fetchSignal = fetchSignal.mapData { it.copy(isSending = false) }
        )
      }

      with(orderSummaryController) {
        val exception = result.exception

        // Only a CheckoutException gets a message chosen by its type; any other exception keeps
        // what toErrorDetails produces.
        val errorDetails = if (exception is CheckoutException) {
          // The when has no else branch and is used as a value, so a new CheckoutException.Type
          // needs a branch here. Types that carry data fill one argument, such as number, amount,
          // age, count or value. For MinAgeLimitViolation, isPorting picks the min_age_19 template
          // instead of the general one, and both receive type.age.
          val errorMessage = when (val type = exception.type) {
            CheckoutException.Type.NotPossibleToDeliver ->
              Texts.getText(R.string.not_possible_to_deliver_error)
            is CheckoutException.Type.IncompatibleOpenOrderExists ->
              Texts.formatOneArg(R.string.incompatible_open_order_exists_error, type.number)
            CheckoutException.Type.IdCardInvalid ->
              Texts.getText(R.string.identification_card_not_valid_error)
            CheckoutException.Type.CustomerInternalBlacklist ->
              Texts.getText(R.string.customer_blacklist_error)
            CheckoutException.Type.CustomerHasUnpaidInvoices ->
              Texts.getText(R.string.customer_has_unpaid_invoices_error)
            CheckoutException.Type.CustomerStopShopping ->
              Texts.getText(R.string.customer_stop_shopping_error)
            is CheckoutException.Type.CustomerActivationDeposit ->
              Texts.formatOneArg(R.string.activation_deposit_not_paid_error, type.amount)
            is CheckoutException.Type.MinAgeLimitViolation ->
              if (type.isPorting) Texts.formatOneArg(R.string.min_age_19_check_error, type.age)
              else Texts.formatOneArg(R.string.min_age_violation_error, type.age)
            CheckoutException.Type.ScoringServiceFailed ->
              Texts.getText(R.string.buyer_is_not_able_to_pay_error)
            CheckoutException.Type.PaymentMethodLimitExceeded -> {
              Texts.getText(R.string.payment_method_limit_exceeded_diner_error)
            }
            // The four missing-data types share one message.
            CheckoutException.Type.NoDelivery,
            CheckoutException.Type.NoPayment,
            CheckoutException.Type.NoBilling,
            CheckoutException.Type.NoPos,
            ->
              Texts.getText(R.string.create_order_no_data_error)
            CheckoutException.Type.NoOrder ->
              Texts.getText(R.string.checkout_no_order_error)
            CheckoutException.Type.NoContactEmail ->
              Texts.getText(R.string.order_summary_validate_email_error)
            CheckoutException.Type.TakeoverValidationError ->
              Texts.getText(R.string.create_takeover_contract_error)
            CheckoutException.Type.O2StopShoppingReason ->
              Texts.getText(R.string.o2_stop_sell_reason_error)
            CheckoutException.Type.MisleadCustomerData ->
              Texts.getText(R.string.misleading_customer_data_error)
            CheckoutException.Type.InvalidActivationMsisdn ->
              Texts.getText(R.string.invalid_activation_msisdn_error)
            CheckoutException.Type.InvalidPortInMsisdn ->
              Texts.getText(R.string.invalid_port_in_msisdn_error)
            CheckoutException.Type.InvalidShippingAndPaymentsProducts ->
              Texts.getText(R.string.invalid_shipping_payments_products_error)
            is CheckoutException.Type.SkuOutOfStock ->
              Texts.formatOneArg(R.string.sku_out_of_stock_error, type.value)
            CheckoutException.Type.PortInNumberDuplicity ->
              Texts.getText(R.string.msisdn_port_in_duplicates_error)
            is CheckoutException.Type.BuyoutLimitExceeded ->
              Texts.formatOneArg(R.string.checkout_buyout_limit_exceeded_error, type.count)
            is CheckoutException.Type.SegmentIncompatible ->
              Texts.formatOneArg(R.string.checkout_segment_incompatible_error, type.value)
            // Each of these three out-of-stock variants has its own fixed message, unlike
            // SkuOutOfStock, which inserts type.value.
            CheckoutException.Type.SkuOutOfStockDeliveryStore ->
              Texts.getText(R.string.fenix_sku_out_of_stock_delivery_store_error)
            CheckoutException.Type.SkuOutOfStockOnlinePayment ->
              Texts.getText(R.string.fenix_sku_out_of_stock_online_payment_error)
            CheckoutException.Type.SkuOutOfPosStock ->
              Texts.getText(R.string.fenix_sku_out_of_pos_stock_error)
            CheckoutException.Type.IncorrectOrder ->
              Texts.getText(R.string.checkout_error_incorrect_order)
            is CheckoutException.Type.SubscriberAssetsChanged ->
              Texts.formatOneArg(R.string.checkout_error_subscriber_assets_changed, type.value)
            is CheckoutException.Type.BaAssetChanged ->
              Texts.formatOneArg(R.string.ba_entitlements_changed, type.value)
            CheckoutException.Type.CustomerAssetChanged ->
              Texts.getText(R.string.customer_entitlements_changed)
            CheckoutException.Type.SubmitLockTimeout ->
              Texts.getText(R.string.checkout_error_submit_lock_timeout)
            CheckoutException.Type.NoIban ->
              Texts.getText(R.string.save_biller_error)
            CheckoutException.Type.BuyoutMissing ->
              Texts.getText(R.string.pay_first_device_error)
            CheckoutException.Type.NameInvalid ->
              Texts.getText(R.string.error_name_validate)
            CheckoutException.Type.BirthNumberMismatch ->
              Texts.getText(R.string.birthnumber_mismatch)
            CheckoutException.Type.FenixTariffRequired ->
              Texts.getText(R.string.fenix_required_tariff_error)
            // Other falls back to the generic unknown error text.
            CheckoutException.Type.Other ->
              Texts.getText(R.string.unknown_error_message)
          }
          // The details from toErrorDetails are kept, and only the message is replaced with the
          // chosen text.
          exception.toErrorDetails().withMessage(message = errorMessage)
        } else {
          exception.toErrorDetails()
        }

        // The error dialog is shown only once in the backstack
        router
          .takeIf { router -> router.backstack.none { it.tag() == "error" } }
          ?.pushController(fromErrorDetails(errorDetails, null).buildTransaction("error"))
      }
    }
  }
}
