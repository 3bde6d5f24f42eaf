/*
 * Exposes the ManagedObjectsRepository on the UserScope component, where Components.findComponent
 * lookups can fetch it.
 */
package sk.o2.managedobjects

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
public interface ManagedObjectsRepositoryComponent {
  public val managedObjectsRepository: ManagedObjectsRepository
}
