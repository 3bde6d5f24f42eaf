/*
 * Implements Dagger's Factory for CustomerTypeSelector; Dagger obtains the selector by calling
 * get(), and the class has no fields.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeSelector

public class CustomerTypeModule_CustomerTypeSelectorFactory : Factory<CustomerTypeSelector> {
  override fun `get`(): CustomerTypeSelector = throw NullPointerException()

  public companion object
}
