/*
 * Declares the Dagger subcomponent for ProspectScope. It combines ProspectComponent with the
 * main-prospect, customer-swap, main-prospect-controller and login interfaces, so one instance
 * exposes every accessor those interfaces declare. Parents reach it through ParentComponent.
 */
package anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a

import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

import sk.o2.base.di.SingleInstance
import sk.o2.mojeo2.MainProspectComponent
import sk.o2.mojeo2.login.LoginProspectComponent
import sk.o2.mojeo2.prospect.auth.di.ProspectComponent
import sk.o2.mojeo2.prospect.customerswap.di.CustomerSwapControllerComponent
import sk.o2.mojeo2.prospect.di.ProspectScope
import sk.o2.mojeo2.prospect.main.di.MainProspectControllerComponent

/**
 * Anvil merges every module and interface contributed to ProspectScope into this interface at
 * build time.
 */
@MergeSubcomponent(
  scope = ProspectScope::class,
)
@Subcomponent
@SingleInstance
public interface ProspectComponent_7856896a : ProspectComponent,
    MainProspectComponent,
    CustomerSwapControllerComponent,
    MainProspectControllerComponent,
    LoginProspectComponent {

  /**
   * Components that create this subcomponent extend this type and inherit what
   * ProspectComponent.ParentComponent declares.
   */
  public interface ParentComponent : ProspectComponent.ParentComponent
}
