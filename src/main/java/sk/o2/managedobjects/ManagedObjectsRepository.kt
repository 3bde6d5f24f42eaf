/*
 * Contract for loading managed objects together with the PMS enabled flag.
 */
package sk.o2.managedobjects

public interface ManagedObjectsRepository {
  public suspend fun managedObjects(): ManagedObjectsResult
}
