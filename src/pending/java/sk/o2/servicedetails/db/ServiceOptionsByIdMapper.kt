package sk.o2.servicedetails.db

import kotlin.jvm.functions.Function2
import sk.o2.services.ServiceOptionsId

/**
 * Same mapping as ServiceOptionsMapper, used for rows read by id.
 */
private class ServiceOptionsByIdMapper : Function2<ServiceOptionsId, List<*>,
    ServiceOptions> {
  public override fun invoke(optionsId: ServiceOptionsId, items: List<*>):
      ServiceOptions = ServiceOptions(
    id = optionsId,
    items = items
  )
}
