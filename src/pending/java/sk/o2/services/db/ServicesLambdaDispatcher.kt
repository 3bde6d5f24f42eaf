/*
 * Runs one of many small callbacks, chosen by caseIndex, on a single untyped value. The callbacks
 * pass fixed names to a string consumer, set Compose semantics, build an animated content
 * transform, map role or permission sets to a Permission, log throwables and validate strings.
 * Each case casts value to the type it expects, so a mismatched pairing throws ClassCastException.
 * Any index above 28 uses the subscriber-permission rule.
 */
package sk.o2.services.db

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.b
import androidx.compose.animation.d
import androidx.compose.animation.e
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.n
import androidx.compose.ui.semantics.x
import androidx.compose.ui.semantics.y
import sk.o2.base.value.Iban
import sk.o2.base.value.validateOrNull
import sk.o2.logger.LOG
import sk.o2.msisdn.parsePrimary
import sk.o2.msisdn.parseSecondary
import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyRole
import sk.o2.regex.RegexHelper
import sk.o2.stories.ui.composables.storyShape
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

class ServicesLambdaDispatcher(private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any = when (caseIndex) {
    0 -> {
      (value as Function1<String, Unit>).invoke("servicesAssetUpdateTimestamp")
      Unit
    }
    1 -> {
      (value as Function1<String, Unit>).invoke("servicesAssetUpdateTimestamp")
      Unit
    }
    2 -> {
      (value as SemanticsPropertyReceiver).x()
      Unit
    }
    3 -> {
      (value as SemanticsPropertyReceiver).y(-1.0f)
      Unit
    }
    4 -> {
      val scope = value as AnimatedContentTransitionScope<*>
      val enter: EnterTransition = d(3, null)
      val exit: ExitTransition = e(3, null)
      b
      // Combines the enter and exit transitions into a ContentTransform, and using null attaches
      // no SizeTransform.
      with(scope) { ContentTransform(enter, exit) using null }
    }
    5 -> {
      storyShape
      (value as SemanticsPropertyReceiver).n(0)
      Unit
    }
    6 -> {
      (value as Set<UserRole>)
      // Case 6 grants permission whatever roles are passed.
      Permission.GRANTED
    }
    7 -> {
      val roles = value as Set<UserRole>
      // The checks run in order: a set that passes containsAnyRole is GRANTED before
      // STRICT_SUBSCRIBER is looked at. Otherwise STRICT_SUBSCRIBER gives NEEDS_ELEVATION, and
      // anything else gives DENIED.
      if (roles.containsAnyRole(UserRole.CUSTOMER, UserRole.RELAXED_SUBSCRIBER)) Permission.GRANTED
      else if (roles.contains(UserRole.STRICT_SUBSCRIBER)) Permission.NEEDS_ELEVATION
      else Permission.DENIED
    }
    8 -> {
      (value as Throwable)
      // Cases 8 and 10 accept every throwable, returning true without inspecting it.
      true
    }
    9 -> {
      // Cases 9 and 28 pass the throwable to LOG.e and return Unit.
      LOG.e(value as Throwable)
      Unit
    }
    10 -> {
      (value as Throwable)
      true
    }
    11 -> {
      (value as Function1<String, Unit>).invoke("texts")
      Unit
    }
    12 -> {
      (value as Function1<String, Unit>).invoke("texts")
      Unit
    }
    13 -> {
      (value as Function1<String, Unit>).invoke("texts")
      Unit
    }
    14 -> {
      (value as Function1<String, Unit>).invoke("textsSyncTimestamp")
      Unit
    }
    15 -> {
      (value as Function1<String, Unit>).invoke("textsSyncTimestamp")
      Unit
    }
    16 -> {
      (value as Function1<String, Unit>).invoke("textsSyncTimestamp")
      Unit
    }
    17 -> {
      (value as Function1<String, Unit>).invoke("textsSyncTimestamp")
      Unit
    }
    18 -> {
      (value as Function1<String, Unit>).invoke("textsSyncTimestamp")
      Unit
    }
    19 -> {
      (value as Function1<String, Unit>).invoke("url")
      Unit
    }
    20 -> {
      (value as Function1<String, Unit>).invoke("url")
      Unit
    }
    21 -> {
      (value as Function1<String, Unit>).invoke("user")
      Unit
    }
    22 -> {
      (value as Function1<String, Unit>).invoke("user")
      Unit
    }
    23 -> {
      (value as Function1<String, Unit>).invoke("user")
      Unit
    }
    24 -> {
      val input = value as String
      // Cases 24, 26 and 27 return true exactly when parsing or validation gives a non-null
      // result.
      input.parseSecondary() != null
    }
    25 -> {
      val input = value as String
      // A Slovak IBAN is accepted only if it also forms a valid Iban value.
      val iban = if (RegexHelper.isValidIban(input, "SK")) {
        Iban(input)
        input
      } else null
      iban != null
    }
    26 -> {
      val input = value as String
      input.parsePrimary() != null
    }
    27 -> {
      (value as String).validateOrNull() != null
    }
    28 -> {
      LOG.e(value as Throwable)
      Unit
    }
    else -> {
      val permissions = value as Set<SubscriberPermission>
      // Elevation is needed only when none of the three named permissions is present. Any one of
      // them, for example just SUBSCRIBER_VIEW_INVOICE_HEADERS, grants access, while an empty set
      // needs elevation.
      if (!permissions.contains(SubscriberPermission("CUSTOMER_FULL"))
        && !permissions.contains(SubscriberPermission("CUSTOMER_RELAXED"))
        && !permissions.contains(SubscriberPermission("SUBSCRIBER_VIEW_INVOICE_HEADERS"))
      ) Permission.NEEDS_ELEVATION
      else Permission.GRANTED
    }
  }
}
