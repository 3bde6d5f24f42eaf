/*
 * Holds one serviceOptions row, a typed id and its item list, with adapters that store the id
 * through IdColumnAdapter and the items as JSON.
 */
package sk.o2.servicedetails.db

import sk.o2.services.ServiceOptionsId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class ServiceOptions(
  public val id: ServiceOptionsId,
  public val items: List<sk.o2.servicedetails.ServiceOptions.Item>,
) {
  public class Adapter(
    public val optionsIdAdapter: IdColumnAdapter<ServiceOptionsId>,
    public val itemsAdapter: JsonColumnAdapter<List<sk.o2.servicedetails.ServiceOptions.Item>>,
  )
}
