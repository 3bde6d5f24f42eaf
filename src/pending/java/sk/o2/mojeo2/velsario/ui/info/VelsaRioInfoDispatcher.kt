/*
 * Routes one untyped argument to one of several fixed behaviours picked by the id given at
 * construction. Some branches call e() on a SemanticsPropertyReceiver, some pass a fixed key to a
 * (String) -> Unit callback, and others copy view-model states, read fields, read a cursor column
 * or map sets to a Permission. A caller must pass the type its id expects, or the cast throws
 * ClassCastException.
 */
package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e

import app.cash.sqldelight.db.SqlCursor

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchViewModel
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.ui.DocumentItem
import sk.o2.mojeo2.emailverification.EmailVerificationViewModel
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRole
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

// Shared implementation of several single-argument lambdas, selected by [id].
class VelsaRioInfoDispatcher(private val id: Int) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(obj: Any?): Any? {
    // The id is fixed at construction, so one instance always takes the same branch; branches with
    // no useful result return Unit to fit the (Any?) -> Any? signature.
    return when (id) {
      // Ids 0 and 2 to 5 behave the same; id 1 ignores its argument.
      0 -> {
        (obj as SemanticsPropertyReceiver).e()
        Unit
      }
      1 -> Unit
      2 -> {
        (obj as SemanticsPropertyReceiver).e()
        Unit
      }
      3 -> {
        (obj as SemanticsPropertyReceiver).e()
        Unit
      }
      4 -> {
        (obj as SemanticsPropertyReceiver).e()
        Unit
      }
      5 -> {
        (obj as SemanticsPropertyReceiver).e()
        Unit
      }
      // Marks a search as in progress and clears any earlier result.
      6 -> (obj as VelsaRioSearchViewModel.State).copy(isLoading = true, result = null)
      // Ids 7 and 18 both return the document id.
      7 -> (obj as Document).id
      8 -> {
        (obj as (String) -> Unit).invoke("document")
        Unit
      }
      // The !! throws NullPointerException when column 0 is null.
      9 -> (obj as SqlCursor).getBoolean(0)!!
      10 -> {
        (obj as (String) -> Unit).invoke("document")
        Unit
      }
      11 -> {
        (obj as (String) -> Unit).invoke("document")
        Unit
      }
      12 -> {
        (obj as (String) -> Unit).invoke("document")
        Unit
      }
      // Same callback shape as ids 8 and 10 to 12, with a different key.
      13 -> {
        (obj as (String) -> Unit).invoke("documentSyncTimestamp")
        Unit
      }
      14 -> {
        (obj as (String) -> Unit).invoke("documentSyncTimestamp")
        Unit
      }
      15 -> (obj as DocumentItem).key
      // Uses the runtime class, so each DocumentItem subclass yields its own name.
      16 -> (obj as DocumentItem)::class.simpleName
      17 -> (obj as Document).seen
      18 -> (obj as Document).id
      19 -> {
        (obj as Analytics.Params).putString("screen_name", "Detail dokumentu")
        Unit
      }
      20 -> {
        val set = obj as Set<*>
        // Only the two full-access subscriber permissions are checked.
        if (containsAnyPermission(set, SubscriberPermission.CUSTOMER_FULL, SubscriberPermission.CUSTOMER_FULL_ACCESS_VLC)) {
          Permission.GRANTED
        } else {
          Permission.NEEDS_ELEVATION
        }
      }
      21 -> {
        val set = obj as Set<*>
        // Same mapping as id 20, but tested against user roles.
        if (containsAnyRole(set, UserRole.CUSTOMER, UserRole.VLC_CUSTOMER)) {
          Permission.GRANTED
        } else {
          Permission.NEEDS_ELEVATION
        }
      }
      22 -> {
        (obj as (String) -> Unit).invoke("emailDetails")
        Unit
      }
      23 -> {
        (obj as (String) -> Unit).invoke("emailDetails")
        Unit
      }
      // Ids 24 to 26 change only isLoading: 24 sets it, 25 and 26 both clear it.
      24 -> (obj as EmailVerificationViewModel.State).copy(isLoading = true)
      25 -> (obj as EmailVerificationViewModel.State).copy(isLoading = false)
      26 -> (obj as EmailVerificationViewModel.State).copy(isLoading = false)
      27 -> (obj as EvdeRa).evdeRaId
      // Id 28 and every unlisted id, negatives included, invoke the callback with "evdeRa".
      28 -> {
        (obj as (String) -> Unit).invoke("evdeRa")
        Unit
      }
      else -> {
        (obj as (String) -> Unit).invoke("evdeRa")
        Unit
      }
    }
  }
}
