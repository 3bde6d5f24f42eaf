/*
 * Declares the Dagger Factory type for EsimManagerFactoryImpl, with an empty companion object.
 */
package sk.o2.esim

import dagger.internal.Factory

class EsimManagerFactoryImpl_Factory : Factory<EsimManagerFactoryImpl> {

  public override fun `get`(): EsimManagerFactoryImpl {
    throw NullPointerException()
  }

  public companion object
}
