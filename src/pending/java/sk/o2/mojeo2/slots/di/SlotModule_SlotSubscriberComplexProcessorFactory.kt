/*
 * Dagger factory that builds a SlotComplexProcessor from a DAO and a SlotMapper wrapping the
 * ServiceMapper.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.slots.SlotComplexProcessor
import sk.o2.mojeo2.slots.SlotMapper
import sk.o2.services.ServiceMapper

internal class SlotModule_SlotSubscriberComplexProcessorFactory(
  private val slotDao: SlotAppModule_SlotDaoFactory,
  private val serviceMapper: Provider<ServiceMapper>,
) : Factory<ApiComplexProcessor> {
  override fun get(): ApiComplexProcessor = SlotComplexProcessor(
      slotDao.get(), SlotMapper(serviceMapper.get()))

  public companion object
}
