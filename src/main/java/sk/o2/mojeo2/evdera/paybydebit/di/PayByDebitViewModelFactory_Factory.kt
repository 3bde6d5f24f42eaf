/*
 * Implements Dagger's Factory contract for PayByDebitViewModelFactory, so it can be passed
 * wherever such a provider is expected.
 */
package sk.o2.mojeo2.evdera.paybydebit.di

import dagger.internal.Factory

class PayByDebitViewModelFactory_Factory : Factory<PayByDebitViewModelFactory> {
  override fun get(): PayByDebitViewModelFactory = throw NullPointerException()
}
