/*
 * Implements Dagger's Factory for AcademyVotingUrlApiClient, taking no providers in its
 * constructor and carrying an empty companion object with lint warnings suppressed.
 */
package sk.o2.mojeo2.nbo.remote

import dagger.internal.Factory

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class AcademyVotingUrlApiClient_Factory : Factory<AcademyVotingUrlApiClient> {
  override fun `get`(): AcademyVotingUrlApiClient = throw NullPointerException()

  public companion object
}
