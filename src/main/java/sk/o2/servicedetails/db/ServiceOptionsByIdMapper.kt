/*
 * Copies an options id and its item list, unchanged, into a db.ServiceOptions, matching the
 * two-argument mapper of serviceOptionsById.
 */
package sk.o2.servicedetails.db

import kotlin.jvm.functions.Function2
import sk.o2.services.ServiceOptionsId

private class ServiceOptionsByIdMapper : Function2<ServiceOptionsId, List<sk.o2.servicedetails.ServiceOptions.Item>,
    ServiceOptions> {
  public override fun invoke(optionsId: ServiceOptionsId, items: List<sk.o2.servicedetails.ServiceOptions.Item>):
      ServiceOptions = ServiceOptions(
    id = optionsId,
    items = items
  )
}
