/*
 * Anvil merges this interface into SubscriberScope components, so they expose
 * DocDetailViewModelFactory as a property.
 */
package sk.o2.mojeo2.documents.ui.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface DocDetailControllerComponent {
  public val docDetailViewModelFactory: DocDetailViewModelFactory
}
