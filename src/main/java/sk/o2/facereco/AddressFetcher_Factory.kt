/*
 * Declares the Dagger Factory type for AddressFetcher, with an empty companion object.
 */
package sk.o2.facereco

import dagger.internal.Factory

class AddressFetcher_Factory : Factory<AddressFetcher> {

  public override fun `get`(): AddressFetcher {
    throw NullPointerException()
  }

  public companion object
}
