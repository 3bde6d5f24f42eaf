/*
 * Implements Dagger's Factory contract for EntrepreneurDetailsConfirmer. It has no fields or
 * constructor inputs, so get takes nothing from the graph.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsConfirmer

@StabilityInferred(parameters = 0)
public class EntrepreneurDetailsModule_EntrepreneurDetailsConfirmerFactory : Factory<EntrepreneurDetailsConfirmer> {
  override fun get(): EntrepreneurDetailsConfirmer = throw NullPointerException()

  public companion object
}
