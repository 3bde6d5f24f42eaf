/*
 * Gives each new CountryRepositoryImpl its own CountryDaoImpl taken from CountryDaoImpl_Factory.
 */
package sk.o2.country

import dagger.internal.Factory

public class CountryRepositoryImpl_Factory(
  public val daoFactory: CountryDaoImpl_Factory,
) : Factory<CountryRepositoryImpl> {
  override fun get(): CountryRepositoryImpl = CountryRepositoryImpl(dao = daoFactory.get())

  public companion object
}
