/*
 * Implements Dagger's Factory for FaceRecoLogger under OnboardingAnalyticsLoggerModule, with no
 * injected dependencies and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.analytics.di

import dagger.internal.Factory
import sk.o2.facereco.FaceRecoLogger

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OnboardingAnalyticsLoggerModule_FaceRecoLoggerFactory : Factory<FaceRecoLogger> {
  override fun `get`(): FaceRecoLogger = throw NullPointerException()

  public companion object
}
