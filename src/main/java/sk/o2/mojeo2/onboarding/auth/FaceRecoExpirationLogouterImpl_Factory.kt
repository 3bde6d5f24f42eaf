/*
 * Creates FaceRecoExpirationLogouterImpl for Dagger, reading an OnboardingAuthRepository from the
 * stored provider on every get() and constructing a new logouter with it.
 */
package sk.o2.mojeo2.onboarding.auth

import dagger.internal.Factory
import dagger.internal.Provider

internal class FaceRecoExpirationLogouterImpl_Factory(
  repositoryProvider: Provider<*>,
) : Factory<FaceRecoExpirationLogouterImpl> {
  /**
   * Held untyped, so the element type is checked only by the cast inside get().
   */
  @JvmField
  val repositoryProvider: Provider<*>

  init {
    this.repositoryProvider = repositoryProvider;
  }

  override fun get(): FaceRecoExpirationLogouterImpl {
    return newInstance(repositoryProvider.get() as OnboardingAuthRepository);
  }

  companion object {
    @JvmStatic
    fun newInstance(repository: OnboardingAuthRepository): FaceRecoExpirationLogouterImpl =
        FaceRecoExpirationLogouterImpl(repository);
  }
}
