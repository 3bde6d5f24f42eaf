/*
 * Defines the user-scoped Dagger subcomponent by joining the user component with HTTP client,
 * managed-objects and chat screen components. It also joins the ParentComponent interfaces of the
 * customer and prospect components, both the base ones and the merged ones from the nested
 * package.
 */
package anvil.component.sk.o2.mojeo2.di.appcomponent

import anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a.CustomerComponent_34d89843
import anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a.ProspectComponent_7856896a

import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

import sk.o2.auth.di.CustomerComponent
import sk.o2.auth.di.UserComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.UserScope
import sk.o2.managedobjects.ManagedObjectsRepositoryComponent
import sk.o2.mojeo2.UserOkHttpClientComponent
import sk.o2.mojeo2.chat.di.ChatControllerComponent
import sk.o2.mojeo2.chat.endconfirm.di.ChatEndConfirmDialogControllerComponent
import sk.o2.mojeo2.chat.imagedetail.di.ImageDetailControllerComponent
import sk.o2.mojeo2.prospect.auth.di.ProspectComponent

@MergeSubcomponent(
  scope = UserScope::class
)
/**
 * Two interfaces share the simple name UserOkHttpClientComponent, so the onboarding one is written
 * fully qualified to keep the supertypes distinct.
 */
@Subcomponent
@SingleInstance
public interface UserComponent_2148445a : UserComponent, UserOkHttpClientComponent,
    sk.o2.mojeo2.onboarding.auth.UserOkHttpClientComponent, CustomerComponent.ParentComponent,
    ProspectComponent.ParentComponent, ManagedObjectsRepositoryComponent, ChatControllerComponent,
    ChatEndConfirmDialogControllerComponent, ImageDetailControllerComponent,
    CustomerComponent_34d89843.ParentComponent, ProspectComponent_7856896a.ParentComponent {
  /**
   * Extends UserComponent.ParentComponent, so a parent implementing it gains exactly what that
   * interface declares.
   */
  public interface ParentComponent : UserComponent.ParentComponent
}
