/*
 * Dagger factory type for the Scoped binding that InAppReviewConditionsEvaluatorScopedModule
 * declares, and it takes no inputs.
 */
package sk.o2.inappreview.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class InAppReviewConditionsEvaluatorScopedModule_InAppReviewConditionsEvaluatorScopedFactory
    : Factory<Scoped> {
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
