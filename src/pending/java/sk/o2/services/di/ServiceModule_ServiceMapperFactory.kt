/*
 * A singleton factory that creates a new ServiceMapper on every get().
 */
package sk.o2.services.di

import dagger.internal.Factory
import sk.o2.services.ServiceMapper

public object ServiceModule_ServiceMapperFactory : Factory<ServiceMapper> {
  override fun get(): ServiceMapper = ServiceMapper()
}
