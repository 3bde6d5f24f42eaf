/*
 * Syncs the registered card through the repository, then returns the first value that observing
 * the latest card emits, which may be null.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.first
import sk.o2.registeredcard.RegisteredCard
import sk.o2.registeredcard.RegisteredCardRepository

internal class LatestRegisteredCardLoader(
  private val viewModel: RegisteredCardViewModel,
) {
  suspend operator fun invoke(): RegisteredCard? {
    return with(viewModel) {
      registeredCardRepository.syncRegisteredCard()
      registeredCardRepository.observeLatestCard().first()
    }
  }
}
