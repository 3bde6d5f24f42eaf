package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.withContext
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.inappreview.InAppReviewRequester
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.sqldelight.DaoTransactor

private const val COUNT_OF_ACTIVATED_SCRATCH_CARDS = "count_of_activated_scratch_cards"

/**
 * On scratch card activation, once the count of activations exceeds the configured threshold,
 * the In-app Review request is triggered
 *
 * Multiple activations don't have to be done in a single app session, therefore, the counter is stored in the KeyValueStore
 */
@StabilityInferred(parameters = 0)
public class ScratchCardActivationInAppReviewRequester(
    private val reviewRequester: InAppReviewRequester,
    private val keyValueStore: KeyValueStore,
    private val configDao: ConfigDao,
    private val daoTransactor: DaoTransactor,
    private val dispatcherProvider: DispatcherProvider,
) {
  /**
   * Every call raises the stored count first, and only then compares it with the threshold. The
   * check is strictly greater, so with the default of 3 the fourth activation and every later one
   * request a review.
   */
  public suspend fun requestReviewIfNecessary() {
    withContext(dispatcherProvider.io) {
      val currentCount = incrementScratchCardActivationsCount()

      val countThreshold =
          configDao.load(ScratchCardActivationsInAppReviewThresholdConfigKey)

      if (currentCount > countThreshold) {
        reviewRequester.requestReview()
      }
    }
  }

  /**
   * The read and the write share one transaction, so two activations at the same time cannot both
   * read the same count and lose an increment.
   */
  private fun incrementScratchCardActivationsCount(): Int =
      daoTransactor.runInTransaction {
        val newCount =
            keyValueStore.getLong(COUNT_OF_ACTIVATED_SCRATCH_CARDS).toInt() + 1
        keyValueStore.putLong(newCount.toLong(), COUNT_OF_ACTIVATED_SCRATCH_CARDS)
        return@runInTransaction newCount
      }
}
