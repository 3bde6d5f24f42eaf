/*
 * Implements Dagger's Factory for CustomerTypeViewModel; get() is the method through which Dagger
 * obtains that view model, and the class holds no state.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeViewModel

public class CustomerTypeControllerModule_CustomerTypeViewModelFactory :
    Factory<CustomerTypeViewModel> {
  override fun `get`(): CustomerTypeViewModel = throw NullPointerException()

  public companion object
}
