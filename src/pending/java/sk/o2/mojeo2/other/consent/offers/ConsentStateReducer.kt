/*
 * Applies one of many state updates, chosen by index, to a state passed as Any, using the flag as
 * the new value. Most indexes cast the input to a specific screen state and return a copy. Others
 * write a result string into analytics params and return Unit. If the index does not match the
 * type of the state passed in, the cast throws ClassCastException.
 */
package sk.o2.mojeo2.other.consent.offers

import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsViewModel
import sk.o2.mojeo2.otp.OtpViewModel
import sk.o2.mojeo2.otp.placeholders
import sk.o2.mojeo2.promocodes.PromoCodesViewModel
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsViewModel
import sk.o2.mojeo2.wrapped.WrappedViewModel
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState

// Shared state updates and analytics parameter blocks, selected by index.
class ConsentStateReducer(
    private val index: Int,
    private val flag: Boolean,
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        // Indexes 4–7 set the same four fields as 0–3.
        when (index) {
            0 -> return (state as ConsentManagementOffer).copy(isAutoSmsRefillChecked = flag)
            1 -> return (state as ConsentManagementOffer).copy(isAutoRefillThresholdEnabled = flag)
            2 -> return (state as ConsentManagementOffer).copy(isMacIdChecked = flag)
            3 -> return (state as ConsentManagementOffer).copy(isHwOnlineDeviceChecked = flag)
            4 -> return (state as ConsentManagementOffer).copy(isAutoSmsRefillChecked = flag)
            5 -> return (state as ConsentManagementOffer).copy(isAutoRefillThresholdEnabled = flag)
            6 -> return (state as ConsentManagementOffer).copy(isMacIdChecked = flag)
            7 -> return (state as ConsentManagementOffer).copy(isHwOnlineDeviceChecked = flag)
            8 -> return (state as ConsentManagementSettingsViewModel.State).copy(isOfferSectionWarningVisible = flag)
            9 -> {
                val otpState = state as OtpViewModel.State
                // Index 9 uses the flag only for the dialog. It resets the code to placeholders,
                // marks it invalid, stops processing and fires the input-cleared event.
                return otpState.copy(
                    otp = placeholders,
                    isOtpInvalid = true,
                    isInvalidOtpDialogVisible = flag,
                    isProcessing = false,
                    inputClearedEvent = StateEvent.Triggered,
                )
            }
            10 -> {
                val params = state as Analytics.Params
                // Parameter blocks change the params in place; the Unit result carries nothing.
                params.put("o2_action", if (flag) "Payment with remembered card" else "Other payment")
                return Unit
            }
            11 -> {
                val promoState = state as PromoCodesViewModel.State
                return promoState.copy(isOrdering = flag)
            }
            12 -> {
                val itemsState = state as PromotionItemsTabsViewModel.State
                return itemsState.copy(isSyncing = flag)
            }
            13 -> {
                val params = state as Analytics.Params
                // For example, index 13 with flag false stores result = "user-abort"; indexes 14
                // and 15 write "failed" instead.
                params.put("result", if (flag) "success" else "user-abort")
                return Unit
            }
            14 -> {
                val params = state as Analytics.Params
                params.put("result", if (flag) "success" else "failed")
                return Unit
            }
            15 -> {
                val params = state as Analytics.Params
                params.put("result", if (flag) "success" else "failed")
                return Unit
            }
            16 -> {
                val wrappedState = state as WrappedViewModel.State
                return wrappedState.copy(isAutoPlaying = flag)
            }
            // Builds a fresh state from the flag alone, so the input is neither read nor cast. Any
            // other fields take their constructor defaults.
            17 -> return NetworkBenchmarkingSettingsViewModel.State(isSpeedTestWorkerEnabled = flag)
            else -> {
                // Every index outside 0–17, including negative ones, lands here and expects a
                // registered-card state.
                val cardState = state as RegisteredCardViewModelState
                return cardState.copy(isProcessing = flag)
            }
        }
    }
}
