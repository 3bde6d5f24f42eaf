/*
 * Contributes to the ParentScope component a property returning its
 * NetworkSecurityControllerComponentFactory binding, so the factory can be fetched from that
 * component.
 */
package sk.o2.mojeo2.networksecurity.di

import com.squareup.anvil.annotations.ContributesTo
import networksecurity.NetworkSecurityControllerComponentFactory
import scopes.ParentScope

@ContributesTo(ParentScope::class)
public interface `NetworkSecurityControllerComponent$ParentComponent` {
	public val networkSecurityControllerComponentFactory: NetworkSecurityControllerComponentFactory
}
