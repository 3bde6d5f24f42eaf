package sk.o2.inappreview.ui.di

import dagger.internal.Factory
import sk.o2.inappreview.ui.InAppReviewDisplayer

class InAppReviewDisplayerModule_InAppReviewDisplayerFactoryFactory : Factory<InAppReviewDisplayer.Factory> {
  // Always fails: this factory provides no instance.
  override fun `get`(): InAppReviewDisplayer.Factory = throw NullPointerException()

  /**
   * Empty; holds no factory helpers.
   */
  companion object
}
