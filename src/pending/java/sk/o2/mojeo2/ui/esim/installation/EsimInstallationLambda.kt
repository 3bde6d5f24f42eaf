/*
 * A single Function1 class whose index, fixed at construction, selects one of many unrelated small
 * functions. These are state reducers for the installation and verification view models,
 * router-transaction checks, permission and role checks, callbacks invoked with a fixed string
 * key, a SQL cursor reader, a page item accessor and a semantics block. invoke casts its untyped
 * argument to the type its branch expects, so an instance must only receive values that match its
 * index, or a ClassCastException is thrown. Any index outside 0 to 28 falls to the registered-card
 * reducer, which sets processing to true.
 */
package sk.o2.mojeo2.ui.esim.installation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.x
import app.cash.sqldelight.db.SqlCursor
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.ui.esim.isEsimInstallationController
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel
import sk.o2.mojeo2.ui.esim.verification.pinCodeSlots
import sk.o2.mojeo2.wrapped.data.PageItem
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyVlcRole
import sk.o2.user.UserRole

class EsimInstallationLambda(val index: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> {
        val state = p1 as EsimInstallationViewModel.State
        // Clears the processing flag on the installation state through its withProcessing helper.
        EsimInstallationViewModel.State.withProcessing(state, false)
      }

      1 -> {
        // Cases 1 and 2 are identical: both pass the transaction's a value to
        // isEsimInstallationController and return its result.
        val target = (p1 as com.bluelinelabs.conductor.RouterTransaction).a
        isEsimInstallationController(target)
      }

      2 -> {
        val target = (p1 as com.bluelinelabs.conductor.RouterTransaction).a
        isEsimInstallationController(target)
      }

      3 -> {
        // Cases 3, 5 and 6 all reset pinCodeInput to pinCodeSlots and set inputClearedEvent to
        // Triggered, and case 4 then marks that event Consumed.
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(pinCodeInput = pinCodeSlots, inputClearedEvent = StateEvent.Triggered)
      }

      4 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(inputClearedEvent = StateEvent.Consumed)
      }

      5 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(pinCodeInput = pinCodeSlots, inputClearedEvent = StateEvent.Triggered)
      }

      6 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(pinCodeInput = pinCodeSlots, inputClearedEvent = StateEvent.Triggered)
      }

      7 -> {
        // Cases 7 and 10 set isProcessing, while cases 8, 9, 11 and 12 clear it, each returning a
        // copied state.
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = true)
      }

      8 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = false)
      }

      9 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = false)
      }

      10 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = true)
      }

      11 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = false)
      }

      12 -> {
        val state = p1 as EsimInstallationVerificationViewModel.State
        state.copy(isProcessing = false)
      }

      // Grants access when the permission set holds either strict-subscriber string and otherwise
      // asks for elevation; the generic cast does not check element types.
      13 ->
          when { containsAnyPermission(permissions = p1 as Set<String>, "SUBSCRIBER_STRICT",
              "SUBSCRIBER_STRICT_VLC") -> Permission.GRANTED else ->
              Permission.NEEDS_ELEVATION }

      // The same rule applied to user roles: holding any of the three listed roles grants access,
      // otherwise NEEDS_ELEVATION is returned.
      14 ->
          when { containsAnyVlcRole(roles = p1 as Set<UserRole>, UserRole.CUSTOMER,
              UserRole.STRICT_SUBSCRIBER, UserRole.RELAXED_SUBSCRIBER) -> Permission.GRANTED else ->
              Permission.NEEDS_ELEVATION }

      // Cases 15 to 17, 19, 20 and 23 to 28 each call the given callback with one fixed key and
      // return Unit.
      15 -> {
        val block = p1 as Function1<String, Unit>
        block("totalUsage")

        Unit
      }

      16 -> {
        val block = p1 as Function1<String, Unit>
        block("totalUsage")

        Unit
      }

      17 -> {
        val block = p1 as Function1<String, Unit>
        block("userGroupSyncTimestamp")

        Unit
      }

      18 -> {
        val cursor = p1 as SqlCursor
        // Reads column 0 as a Long; the !! operator throws NullPointerException when that column
        // is SQL NULL.
        cursor.getLong(0)!!
      }

      19 -> {
        val block = p1 as Function1<String, Unit>
        block("userGroupSyncTimestamp")

        Unit
      }

      20 -> {
        val block = p1 as Function1<String, Unit>
        block("userGroupSyncTimestamp")

        Unit
      }

      21 -> {
        val item = p1 as PageItem
        // Returns the page item's backgroundUrl unchanged.
        item.backgroundUrl
      }

      22 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Calls x on the semantics receiver and returns Unit.
        receiver.x()
        
        Unit
      }

      23 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      24 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      25 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      26 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      27 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      28 -> {
        val block = p1 as Function1<String, Unit>
        block("nbo")

        Unit
      }

      else -> RegisteredCardViewModelState.withProcessing(p1 as
          RegisteredCardViewModelState, true)
    }
  }
}
