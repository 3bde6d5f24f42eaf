/*
 * Implements Dagger's Factory interface for DocumentReviewRepository and declares an empty
 * companion object.
 */
package sk.o2.facereco.documentreview

import dagger.internal.Factory

public class DocumentReviewRepository_Factory : Factory<DocumentReviewRepository> {
    override fun `get`(): DocumentReviewRepository = throw NullPointerException()
  public companion object
}
