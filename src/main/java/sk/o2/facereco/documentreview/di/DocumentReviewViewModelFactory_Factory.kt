/*
 * Implements Dagger's Factory interface for DocumentReviewViewModelFactory and declares an empty
 * companion object.
 */
package sk.o2.facereco.documentreview.di

import dagger.internal.Factory

public class DocumentReviewViewModelFactory_Factory : Factory<DocumentReviewViewModelFactory> {
    override fun `get`(): DocumentReviewViewModelFactory = throw NullPointerException()
  public companion object
}
