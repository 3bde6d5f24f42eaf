/*
 * Declares the Dagger subcomponent for CustomerScope. It combines CustomerComponent with the
 * subscriber-selection repository, the subscriber loader controller and the SmartId controller
 * interfaces. Because it extends both SubscriberComponent parent interfaces, it can also create
 * the SubscriberScope child components that those interfaces describe.
 */
package anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a

import anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a.customercomponent_34d89843.SubscriberComponent_6cd18d22

import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

import sk.o2.auth.di.CustomerComponent
import sk.o2.auth.di.SubscriberComponent
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.SingleInstance
import sk.o2.mojeo2.SubscriberSelectionRepositoryComponent
import sk.o2.mojeo2.selectsubscriber.loading.di.SelectSubscriberLoaderControllerComponent
import sk.o2.mojeo2.smartid.di.SmartIdControllerComponent

/**
 * Anvil merges every module and interface contributed to CustomerScope into this interface.
 */
@MergeSubcomponent(
  scope = CustomerScope::class,
)
@Subcomponent
@SingleInstance
public interface CustomerComponent_34d89843 : CustomerComponent,
    SubscriberSelectionRepositoryComponent,
    SubscriberComponent.ParentComponent,
    SelectSubscriberLoaderControllerComponent,
    SmartIdControllerComponent,
    SubscriberComponent_6cd18d22.ParentComponent {

  /**
   * Dagger builds instances through this factory. Its creation methods come from
   * CustomerComponent.Factory.
   */
  @Subcomponent.Factory
  public interface SubcomponentFactory : CustomerComponent.Factory

  /**
   * This is an empty marker: it exposes nothing to parent components.
   */
  public interface ParentComponent

  /**
   * This module is abstract and declares no bindings.
   */
  @dagger.Module
  public abstract class SubcomponentModule
}
