/*
 * Defines the application-level Dagger graph. Anvil merges into it every interface and module
 * contributed to AppScope, while the long list of supertypes adds the accessors of many
 * controller, service and feature component interfaces, all served from this one graph. The
 * SingleInstance scope on the component means bindings scoped with it are created once per
 * AppComponent instance. The graph can only be built through the nested Factory, which takes the
 * App and two configuration objects as bound instances; every other object comes from those and
 * from the merged modules.
 */
package sk.o2.mojeo2.di

import anvil.component.sk.o2.mojeo2.di.appcomponent.OnboardingComponent_9b0b190c
import anvil.component.sk.o2.mojeo2.di.appcomponent.UserComponent_2148445a
import com.squareup.anvil.annotations.MergeComponent
import dagger.BindsInstance
import dagger.Component
import sk.o2.auth.di.UserComponent
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.AppScope
import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.callblocker.CallScreeningServiceComponent
import sk.o2.conductor.AnalyticsComponent
import sk.o2.mojeo2.App
import sk.o2.mojeo2.AppStartComponentsInitializer
import sk.o2.mojeo2.MainComponent
import sk.o2.mojeo2.OnboardingEnvironmentConfigImpl
import sk.o2.mojeo2.about.di.AboutDialogControllerComponent
import sk.o2.mojeo2.base.utils.ControllerRegistryComponent
import sk.o2.mojeo2.intro.bundling.di.IntroBundlingControllerComponent
import sk.o2.mojeo2.intro.consent.di.ConsentDialogControllerComponent
import sk.o2.mojeo2.intro.dashboard.di.IntroDashboardControllerComponent
import sk.o2.mojeo2.intro.di.IntroControllerComponent
import sk.o2.mojeo2.intro.other.di.IntroOtherControllerComponent
import sk.o2.mojeo2.login.di.LoginControllerComponent
import sk.o2.mojeo2.onboarding.auth.di.OnboardingComponent
import sk.o2.mojeo2.onboarding.composables.OnboardingStateRepositoryComponent
import sk.o2.mojeo2.onboarding.login.di.OnboardingLoginControllerComponent
import sk.o2.mojeo2.other.consent.management.di.ConsentManagementControllerComponent
import sk.o2.mojeo2.subscription.ui.faq.EmptyViewModelComponent
import sk.o2.mojeo2.systempermissions.denied.di.SystemPermissionDeniedDialogControllerComponent
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.di.TariffSelectionSubscriptionsDialogControllerComponent
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.di.EsimActivatedControllerComponent
import sk.o2.mojeo2.trackedorder.orderdetail.di.OrderDetailControllerComponent
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.di.OrderFailedPaymentControllerComponent
import sk.o2.mojeo2.trackedorder.simactivation.activated.di.SimActivatedControllerComponent
import sk.o2.mojeo2.trackedorder.simactivation.activation.di.SimActivationControllerComponent
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di.SimActivationInstructionsDialogControllerComponent
import sk.o2.mojeo2.trackedorder.simactivation.explanation.di.HowToActivateSimDialogControllerComponent
import sk.o2.mojeo2.ui.esim.whatisesim.di.WhatIsEsimDialogControllerComponent
import sk.o2.mojeo2.unsupportedversion.di.UnsupportedVersionControllerComponent
import sk.o2.mojeo2.widget.di.WidgetComponent
import sk.o2.push.fcm.FcmServiceComponent
import sk.o2.push.simulated.SimulatedPushComponent
import sk.o2.stories.ui.ExoPlayerUtilsComponent

/**
 * MergeComponent gathers only contributions whose scope is AppScope; the Velsa Rio controller
 * components and the Velsa Rio API client binding contribute to SubscriberScope, so they are not
 * merged here and must come from whichever component merges that scope.
 */
@MergeComponent(scope = AppScope::class)
@Component
@SingleInstance
interface AppComponent : ScopableComponent,
        MainComponent,
        OnboardingComponent.ParentComponent,
        TariffSelectionSubscriptionsDialogControllerComponent,
        OnboardingStateRepositoryComponent,
        ExoPlayerUtilsComponent,
        SimulatedPushComponent,
        UserComponent.ParentComponent,
        CallScreeningServiceComponent,
        AnalyticsComponent,
        ControllerRegistryComponent,
        FcmServiceComponent,
        WhatIsEsimDialogControllerComponent,
        EsimActivatedControllerComponent,
        OrderDetailControllerComponent,
        OrderFailedPaymentControllerComponent,
        SimActivatedControllerComponent,
        SimActivationControllerComponent,
        SimActivationInstructionsDialogControllerComponent,
        HowToActivateSimDialogControllerComponent,
        OnboardingLoginControllerComponent,
        UnsupportedVersionControllerComponent.ParentComponent,
        EmptyViewModelComponent.Parent,
        ConsentManagementControllerComponent.ParentComponent,
        LoginControllerComponent,
        IntroBundlingControllerComponent,
        ConsentDialogControllerComponent,
        IntroDashboardControllerComponent,
        IntroControllerComponent,
        IntroOtherControllerComponent,
        WidgetComponent,
        AboutDialogControllerComponent,
        SystemPermissionDeniedDialogControllerComponent.ParentComponent,
        OnboardingComponent_9b0b190c.ParentComponent,
        UserComponent_2148445a.ParentComponent{

    // Dagger implements this getter from the graph's bindings; whether repeated reads share one
    // object depends on the scope of AppStartComponentsInitializer, not on this declaration.
    val appStartComponentsInitializer: AppStartComponentsInitializer

    // Dagger generates the implementation of this Factory; calling create is the only way to
    // obtain an AppComponent, and each call yields a separate graph with its own SingleInstance
    // objects.
    @Component.Factory
    interface Factory {
        /**
         * Each BindsInstance argument is bound under its declared type, so
         * OnboardingEnvironmentConfigImpl is injectable as that concrete class and
         * EnvironmentConfig as that type, and any class in the graph can request them directly.
         */
        fun create(
            @BindsInstance app: App,
            @BindsInstance environmentConfig: EnvironmentConfig,
            @BindsInstance onboardingEnvironmentConfigImpl: OnboardingEnvironmentConfigImpl
        ): AppComponent
    }
}
