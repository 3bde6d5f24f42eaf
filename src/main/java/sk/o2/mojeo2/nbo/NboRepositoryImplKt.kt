/*
 * Turns a 400 ApiException into a specific nbo reaction exception by searching its error message
 * for known substrings, and returns the original exception otherwise.
 */
package sk.o2.mojeo2.nbo

import sk.o2.net.ApiException

fun ApiException.toNboReactionException(): RuntimeException {
  val assetActiveTo = assetActiveTo
  // A null message becomes empty, so every contains check is false and the exception is returned
  // as is.
  val errorBody = errorMessage.orEmpty()
  // Branches are tried in order and the first match wins, so a 400 with ACTIVE_BONUS_PACKAGE but
  // no assetActiveTo falls through to the later checks.
  return when {
    code == 400 && errorBody.contains(
      "ACTIVE_BONUS_PACKAGE"
    ) && assetActiveTo != null -> BonusAlreadyActiveNboReactionException(assetActiveTo)
    code == 400 && (errorBody.contains("ALREADY_USED_BONUS_PACKAGE") || errorBody.contains(
      "BONUS_ALREADY_USED"
    )) -> BonusAlreadyUsedNboReactionException()
    code == 400 && errorBody.contains("MSISDN_IS_NOT_ELIGIBLE") ||
      code == 400 && errorBody.contains("INCOMPATIBLE_TARIFF") ->
      IneligibleTariffNboReactionException()
    code == 400 && errorBody.contains("MSISDN_IS_NOT_O2") -> NonO2TargetMsisdnNboReactionException()
    else -> this
  }
}
