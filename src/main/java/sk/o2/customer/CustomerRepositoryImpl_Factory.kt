/*
 * Dagger factory building a CustomerRepositoryImpl from the DAO that CustomerDaoImpl_Factory
 * returns on each get().
 */
package sk.o2.customer

import dagger.internal.Factory
import dagger.internal.Provider

internal class CustomerRepositoryImpl_Factory(
  customerDaoImplProvider: CustomerDaoImpl_Factory,
) : Factory<CustomerRepositoryImpl> {
  /**
   * The upcast compiles only because CustomerDaoImpl is a CustomerDao.
   */
  @JvmField
  public val customerDaoImplProvider: Provider<out CustomerDao> = customerDaoImplProvider

  override fun get(): CustomerRepositoryImpl = CustomerRepositoryImpl(customerDaoImplProvider.get())

  public companion object
}
