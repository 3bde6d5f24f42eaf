/*
 * Supplies CodeVerifierDao as a CodeVerifierDaoImpl backed by the injected key-value store, and
 * constructs a new DAO on every get call.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.CodeVerifierDao
import sk.o2.auth.CodeVerifierDaoImpl
import sk.o2.keyvaluestore.KeyValueStore

class AuthModule_CodeVerifierDaoFactory(
  private val keyValueStore: Provider<KeyValueStore>,
) : Factory<CodeVerifierDao> {
  override fun get(): CodeVerifierDao = CodeVerifierDaoImpl(keyValueStore.get())

  companion object
}
