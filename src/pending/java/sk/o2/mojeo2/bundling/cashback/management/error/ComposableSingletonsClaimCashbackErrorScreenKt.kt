package sk.o2.mojeo2.bundling.cashback.management.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException

/**
 * Each lambda is created once in this object and shared by every use, so no new instance is made
 * on recomposition.
 */
internal object ComposableSingletonsClaimCashbackErrorScreenKt {
  // Image shown at the top of the error dialog
  val image: @Composable ColumnScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.icon_cashback_rejected), contentDescription = null)
  }

  // Preview content with a sample error type
  val preview: @Composable () -> Unit = {
    ScreenBody(ClaimBundlingCashbackException.Type.INSUFFICIENT_FUNDS) {}
  }
}
