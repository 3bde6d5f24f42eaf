/*
 * Implements Dagger's Factory contract for InAppReviewDisplayerFactoryImpl, and its constructor
 * takes no providers.
 */
package sk.o2.inappreview.ui

import dagger.internal.Factory

public class InAppReviewDisplayerFactoryImpl_Factory : Factory<InAppReviewDisplayerFactoryImpl> {
  public override fun `get`(): InAppReviewDisplayerFactoryImpl {
    throw NullPointerException()
  }

  public companion object
}
