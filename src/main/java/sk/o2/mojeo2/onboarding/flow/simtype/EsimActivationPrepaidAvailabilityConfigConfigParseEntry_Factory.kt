/*
 * Implements Dagger's Factory for EsimActivationPrepaidAvailabilityConfigConfigParseEntry, which
 * it builds with a no-argument constructor and no injected dependencies. One shared INSTANCE
 * serves every caller.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class EsimActivationPrepaidAvailabilityConfigConfigParseEntry_Factory :
    Factory<EsimActivationPrepaidAvailabilityConfigConfigParseEntry> {
  /**
   * Each call builds a new object and nothing is cached, so any reuse has to come from the
   * component's scoping.
   */
  override fun get(): EsimActivationPrepaidAvailabilityConfigConfigParseEntry =
      EsimActivationPrepaidAvailabilityConfigConfigParseEntry()

  public companion object {
    // The factory holds no state, so one copy is enough. @JvmField lets Java read it as a static
    // field without a getter.
    @JvmField
    public val INSTANCE: EsimActivationPrepaidAvailabilityConfigConfigParseEntry_Factory =
        EsimActivationPrepaidAvailabilityConfigConfigParseEntry_Factory()
  }
}
