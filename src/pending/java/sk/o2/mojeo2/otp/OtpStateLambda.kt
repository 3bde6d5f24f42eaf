/*
 * Packs many one-argument bodies into one Function1. They cover OTP and promo-code state updates,
 * semantics and animated-content setup, analytics parameter fills, SQL cursor reads, and callbacks
 * given a fixed string key. Each case casts p1 to the type it expects, so the wrong argument for
 * an index throws ClassCastException.
 */
package sk.o2.mojeo2.otp

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.cash.sqldelight.db.SqlCursor

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.promocodes.PromoCodesViewModel
import sk.o2.mojeo2.promotion.PromotionItem

// Several small lambda bodies shared in one class; caseIndex selects which one runs.
class OtpStateLambda(val caseIndex: Int) : Function1<Any, Any> {
  override fun invoke(p1: Any): Any = when(caseIndex) {
    // Starts an OTP submission by turning processing on and clearing any earlier invalid-code
    // flag; case 3 does the same.
    0 -> (p1 as OtpViewModel.State).copy(isProcessing = true, isOtpInvalid = false)
    // Turns processing off but leaves isOtpInvalid as it is, so a failure flag set elsewhere
    // survives; case 2 is identical.
    1 -> (p1 as OtpViewModel.State).copy(isProcessing = false)
    2 -> (p1 as OtpViewModel.State).copy(isProcessing = false)
    3 -> (p1 as OtpViewModel.State).copy(isProcessing = true, isOtpInvalid = false)
    4 -> {
      SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver)
      Unit
    }
    5 -> {
      SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
      Unit
    }
    // Unlike the other semantics cases, this one returns a value, a ContentTransform pairing the
    // enter and exit transitions.
    6 -> {
      p1 as AnimatedContentTransitionScope<*>
      val transition: EnterTransition = EnterExitTransitionKt.d(3, null)
      val transition1: ExitTransition = EnterExitTransitionKt.e(3, null)
      AnimatedContentKt.b
      ContentTransform(transition, transition1)
    }
    7 -> {
      SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
      Unit
    }
    8 -> {
      SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
      Unit
    }
    9 -> {
      p1 as String
      Unit
    }
    10 -> {
      SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
      Unit
    }
    11 -> {
      // Case 11 stores its group under content_group while case 13 uses group, so the two events
      // carry the group under different keys.
      val params = p1 as Analytics.Params
      params.put("o2_action", "mgm_share")
      params.put("content_group", "mgm_recommend")
      Unit
    }
    // Empties the promo code input and keeps the rest of the promo-code state.
    12 -> (p1 as PromoCodesViewModel.State).copy(promoCodeInputValue = "")
    13 -> {
      val params = p1 as Analytics.Params
      params.put("o2_action", "mgm_coupon_success")
      params.put("group", "mgm_recommend")
      Unit
    }
    14 -> {
      (p1 as (String) -> Unit).invoke("promoCodeProcessingState")
      Unit
    }
    15 -> {
      (p1 as (String) -> Unit).invoke("promoCodeProcessingState")
      Unit
    }
    // The only promotion case that returns data, the item's id.
    16 -> (p1 as PromotionItem).id
    17 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    18 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    19 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    20 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    21 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    22 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    23 -> {
      (p1 as (String) -> Unit).invoke("promotionItem")
      Unit
    }
    // Reads the first column; the !! throws NullPointerException when that column is SQL NULL.
    24 -> (p1 as SqlCursor).getBoolean(0)!!
    25 -> (p1 as SqlCursor).getBoolean(0)!!
    // Reads the first column as a Long and fails the same way on null.
    26 -> (p1 as SqlCursor).getLong(0)!!
    27 -> {
      (p1 as (String) -> Unit).invoke("promotionItemSyncTimestamp")
      Unit
    }
    28 -> {
      (p1 as (String) -> Unit).invoke("promotionItemSyncTimestamp")
      Unit
    }
    else -> {
      (p1 as (String) -> Unit).invoke("promotionScratchCardRefreshDay")
      Unit
    }
  }
}
