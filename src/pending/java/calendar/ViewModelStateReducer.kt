/*
 * Bundles several unrelated updates into one function object. Here kind picks the branch, payload
 * supplies the branch's input and flag supplies its single boolean. Each branch casts payload and
 * state to the types it expects. Branches 0 and 1 mutate the receiver or builder and return Unit.
 * The others return a new or copied view-model State.
 */
package calendar

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition

import io.ktor.http.CodecsKt

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.devicebudget.ui.DeviceBudgetTabsViewModel
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementViewModel
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardViewModel
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogViewModel
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeType
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailViewModel
import sk.o2.permissions.Permission
import sk.o2.services.ServiceTermId

class ViewModelStateReducer(
  val payload: Any?,
  val flag: Boolean,
  val kind: Int,
) : (Any?) -> Any? {

  /**
   * Takes the same three values with the boolean first and forwards them by name.
   */
  constructor(boolean: Boolean, payload: Any?, kind: Int) : this(
    payload = payload,
    flag = boolean,
    kind = kind,
  )

  /**
   * If kind does not match the runtime types of payload and state, the casts fail with
   * ClassCastException.
   */
  override fun invoke(state: Any?): Any? = when (kind) {
    0 -> {
      val day = payload as CalendarDay
      val receiver = state as SemanticsPropertyReceiver
      // Property p is set for days outside the current month, and for any day when flag is false.
      if (day.position != DayPosition.MonthDate || !flag) {
        receiver[SemanticsProperties.p] = Unit
      }
      Unit
    }

    1 -> {
      val builder = payload as StringBuilder
      val value = state as Byte
      // A byte found in CodecsKt.a or CodecsKt.f is appended unchanged as its character. Any other
      // byte goes through CodecsKt.h, except byte 32, which becomes '+' when flag is true.
      if (!CodecsKt.a.contains(value) && !CodecsKt.f.contains(value)) {
        // Optionally encode a space as '+', everything else percent-encoded.
        if (flag && value == 32.toByte()) {
          builder.append('+')
        } else {
          builder.append(CodecsKt.h(value))
        }
      } else {
        builder.append(value.toInt().toChar())
      }
      Unit
    }

    2 -> {
      val subscriber = payload as PostPaidLoadedSubscriber?
      state as DeviceBudgetTabsViewModel.State
      // The previous state is discarded. The id and address become null when the subscriber or its
      // invoice profile is null, and flag chooses between [0, 1, 2] and [0].
      DeviceBudgetTabsViewModel.State(
        subscriber?.invoiceProfile?.id,
        subscriber?.invoiceProfile?.address,
        if (flag) listOf(0, 1, 2) else listOf(0),
      )
    }

    3 -> {
      val permission = payload as Permission
      state as BundlingApprovalsManagementViewModel.State
      // Builds a fresh State from the permission and flag alone.
      BundlingApprovalsManagementViewModel.State(permission, flag)
    }

    4 -> {
      val prospect = payload as Prospect
      state as ProspectDashboardViewModel.State
      // Only these two fields change, and all other prospect dashboard fields are kept.
      state.copy(
        isCustomerSwapAvailable = flag,
        prospect = prospect,
      )
    }

    5 -> {
      val id = payload as ServiceTermId
      state as ParametersDialogViewModel.State
      // Every term whose id matches gets isSelected set to flag, and terms that do not match are
      // kept as they are.
      val terms = state.terms.map {
        if (it.id == id) it.copy(isSelected = flag) else it
      }
      state.copy(terms = terms)
    }

    6 -> {
      val type = payload as TariffChangeType
      state as TariffChangeConfirmationDialogViewModel.State
      // The previous dialog state is replaced entirely by the type and flag.
      TariffChangeConfirmationDialogViewModel.State(
        type = type,
        isCustomerSwapAvailable = flag,
      )
    }

    else -> {
      // Any kind other than 0 through 6 lands here. Processing is cleared, the session id may be
      // null, and the hint is the inverse of flag.
      val sessionId = payload as CheckoutSessionId?
      with(state as OrderDetailViewModel.State) {
        copy(
          checkoutSessionId = sessionId,
          isProcessing = false,
          isPaymentSuccessfulHint = !flag,
        )
      }
    }
  }
}
