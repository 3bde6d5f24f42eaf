/*
 * Dagger factory that builds a CodeVerifierGenerator backed by a RandomBytesGenerator.
 */
package sk.o2.auth.remote.di

import dagger.internal.Factory
import sk.o2.auth.remote.CodeVerifierGenerator

internal class AuthApiClientModule_CodeVerifierGeneratorFactory : Factory<CodeVerifierGenerator> {
  /**
   * Each get() creates a new generator and a new random source, and nothing is cached.
   */
  override fun get(): CodeVerifierGenerator = CodeVerifierGenerator(sk.o2.auth.remote.RandomBytesGenerator())

  companion object {
    @JvmField
    val INSTANCE: AuthApiClientModule_CodeVerifierGeneratorFactory =
        AuthApiClientModule_CodeVerifierGeneratorFactory()
  }
}
