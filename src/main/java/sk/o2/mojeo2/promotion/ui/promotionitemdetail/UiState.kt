/*
 * Screen state as an optional title plus a body that is loading, loaded, or failed with its
 * throwable.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.runtime.Immutable

@Immutable
data class UiState(
  val screenTitle: String?,
  val body: Body,
) {
  sealed class Body {
    @Immutable
    data class Error(
      val throwable: Throwable,
    ) : Body()

    @Immutable
    data class Loaded(
      val header: Header,
      val code: Code?,
      val conditions: Conditions,
    ) : Body()

    data object Loading : Body()
  }
}
