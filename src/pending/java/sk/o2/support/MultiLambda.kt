/*
 * Packs unrelated single-argument functions into one class and picks the body by the kind fixed at
 * construction. Each branch casts its argument to the type it expects, so an argument of the wrong
 * type throws ClassCastException. FreeMsisdnsListContent uses kinds 3 and 4 for item keys and
 * content types.
 */
package sk.o2.support

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.json.JsonBuilder
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.multisim.order.OrderNavigator
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroController
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyRoleWithCustomer
import sk.o2.user.UserRole

internal class MultiLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    return when (kind) {
      // Returns GRANTED when the role set matches any of the three listed roles, and
      // NEEDS_ELEVATION otherwise.
      0 ->
          if ((p1 as Set<UserRole>).containsAnyRoleWithCustomer(UserRole.RELAXED_SUBSCRIBER, UserRole.VLC_SUBSCRIBER, UserRole.VLC_CUSTOMER)) Permission.GRANTED else Permission.NEEDS_ELEVATION
      1 -> {
        // Only the cast runs; the receiver is left unchanged.
        p1 as SemanticsPropertyReceiver
        Unit
      }
      2 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      3 -> {
        (p1 as FreeMsisdnItem).msisdn.value
      }
      4 -> {
        p1 as FreeMsisdnItem
        // The item is not used beyond the cast, so every item yields the same value.
        Reflection.a(FreeMsisdnItem::class.java).g()
      }
      5 -> {
        // Text-processing activities that may be launched: own ones, or exported ones whose permission is held.
        val context = p1 as Context
        context.packageManager
            .queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            .filter { info: ResolveInfo ->
              if (context.packageName == info.activityInfo.packageName) {
                // This app's own activities are kept even when they are not exported.
                true
              } else {
                val activityInfo = info.activityInfo
                val permission = activityInfo.permission
                // Another app's activity is kept only if it is exported and either declares no
                // permission or declares one this app already holds.
                activityInfo.exported &&
                    (permission == null ||
                        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
              }
            }
      }
      6 -> {
        val controller = (p1 as RouterTransaction).controller
        controller is OrderNavigator || controller is MultiSimOrderOutroController
      }
      7 -> {
        val builder = p1 as JsonBuilder
        builder.c = true
        builder.a = true
        builder.b = false
        Unit
      }
      8 -> {
        val context = p1 as Context
        // Unwraps a single layer only; a Context that is not a ContextWrapper gives null.
        if (context is ContextWrapper) context.baseContext else null
      }
      9 -> {
        (p1 as (String) -> Any?)("onboardingState")
        Unit
      }
      // Behaves exactly like kind 9, as does every kind not listed.
      10 -> {
        (p1 as (String) -> Any?)("onboardingState")
        Unit
      }
      else -> {
        (p1 as (String) -> Any?)("onboardingState")
        Unit
      }
    }
  }
}
