/*
 * Supplies the ApiComplexProcessor binding by wrapping a TotalUsageDao, taken from its provider,
 * in a TotalUsageComplexProcessor.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.usage.TotalUsageComplexProcessor
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.usage.TotalUsageDaoImpl_Factory

internal class TotalUsageModule_TotalUsageSubscriberComplexProcessorFactory(
  totalUsageDao: TotalUsageDaoImpl_Factory,
) : Factory<ApiComplexProcessor> {
  private val totalUsageDao: Provider<out TotalUsageDao> = totalUsageDao

  /**
   * Each call builds a new processor and asks the DAO provider again.
   */
  override fun get(): ApiComplexProcessor =
    TotalUsageComplexProcessor(totalUsageDao.get())

  public companion object
}
