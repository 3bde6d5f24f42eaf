/*
 * Managed objects paired with the PMS flag read when they were fetched.
 */
package sk.o2.managedobjects

public data class ManagedObjectsResult(
  val managedObjects: List<ApiManagedObject>,
  val isPmsEnabled: Boolean,
)
