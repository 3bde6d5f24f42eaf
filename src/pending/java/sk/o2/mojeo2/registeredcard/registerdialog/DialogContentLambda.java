/*
 * Routes a Compose content call to one of thirty rendering targets, chosen by an integer kind that
 * is fixed when the object is built. DialogContentLambda stores a receiver and a model. Each call
 * to invoke casts those two fields to the types that kind names, casts its first argument to
 * Composer, and calls that controller's render method. Kind 19 is the one exception: it calls a
 * top-level function with a state and a callback instead of a controller method. Build instances
 * only with a receiver and model whose runtime types match the kind, because a mismatch shows up
 * only as a ClassCastException when invoke runs.
 */
package sk.o2.mojeo2.registeredcard.registerdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogController;
import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogViewModel;
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationDialogController;
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationViewModel;
import sk.o2.mojeo2.securedurl.SecuredUrlController;
import sk.o2.mojeo2.securedurl.SecuredUrlViewModel;
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderController;
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderViewModel;
import sk.o2.mojeo2.selectsubscriber.permissions.SubscriberSelectionUserPermissionsEvaluatorController;
import sk.o2.mojeo2.selectsubscriber.permissions.SubscriberSelectionUserPermissionsEvaluatorViewModel;
import sk.o2.mojeo2.services.ServicesController;
import sk.o2.mojeo2.services.ServicesViewModel;
import sk.o2.mojeo2.services.detail.ServiceDetailController;
import sk.o2.mojeo2.services.detail.ServiceDetailViewModel;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogController;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogViewModel;
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogController;
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel;
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogController;
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogViewModel;
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogController;
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogViewModel;
import sk.o2.mojeo2.smartid.SmartIdController;
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationDialogController;
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationViewModel;
import sk.o2.mojeo2.stories.general.StoriesController;
import sk.o2.mojeo2.stories.general.StoriesViewModel;
import sk.o2.mojeo2.stories.initialorupdate.InitialOrUpdateStoriesController;
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionController;
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionViewModel;
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController;
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailViewModel;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationDialogController;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationViewModel;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationDialogController;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel;
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededDialogController;
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededViewModel;
import sk.o2.mojeo2.subscription.ui.faq.EmptyViewModel;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqController;
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController;
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListViewModel;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedDialogController;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedViewModel;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeController;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeViewModel;
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogController;
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogController;
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogController;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogController;
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogViewModel;
import sk.o2.stories.ui.InitialOrUpdateStoriesViewModel;
import sk.o2.subscriber.smartid.SmartIdViewModel;

/**
 * Implements the raw two-argument function interface, so callers see only a plain Function2 and
 * the concrete screen stays behind kind.
 */
public final class DialogContentLambda implements Function2 {
   /**
    * Selects the branch of the switch in invoke. Values 0 to 28 pick explicit cases, and any other
    * value, including negatives, reaches the default branch.
    */
   public final int kind;
   /**
    * Usually the controller whose render method is called. For kind 19 it is the
    * DeactivationConfirmationViewModel.State passed as the first argument.
    */
   public final Object receiver;
   /**
    * Usually the view model handed to the receiver's render method. For kind 19 it is the
    * Function0 callback passed to DeactivationDetails.
    */
   public final Object model;

   /**
    * Nothing is checked here: any receiver and model are accepted, and a wrong pairing is found
    * only later, inside invoke.
    */
   public DialogContentLambda(Object receiver, Object model, int flags, int kind) {
      // All three fields are final, so an instance renders the same target with the same model on
      // every call. Showing a different screen or model needs a new instance.
      this.kind = kind;
      this.receiver = receiver;
      this.model = model;
   }

   // Renders the composable content selected by kind, always recomposing with changed flags of 1.
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Exactly one branch runs per call. For example, kind 7 casts receiver to
      // ServiceDetailController and model to ServiceDetailViewModel, then calls
      // ServiceDetailContent with the composer.
      switch (this.kind) {
         // Each case casts both fields before calling, so a receiver or model of the wrong type
         // throws ClassCastException before that screen's render method is entered.
         case 0:
            ((RegisterCardAndConsentDialogController)this.receiver).renderScreen((RegisterCardAndConsentDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            // The break keeps each case separate. Falling through would recast the same receiver
            // as the next case's controller type, which fails at run time.
            break;
         case 1:
            ((RegisterCardSuccessDialogController)this.receiver).renderContent((RegisterCardSuccessDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 2:
            ((UnregisterCardConfirmationDialogController)this.receiver).renderContent((UnregisterCardConfirmationViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 3:
            ((SecuredUrlController)this.receiver).renderScreen((SecuredUrlViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 4:
            ((SelectSubscriberLoaderController)this.receiver).renderContent((SelectSubscriberLoaderViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // This case calls screenContent rather than renderContent. Each controller has its own
         // entry point name, so every case must name its method explicitly.
         case 5:
            ((SubscriberSelectionUserPermissionsEvaluatorController)this.receiver).screenContent((SubscriberSelectionUserPermissionsEvaluatorViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 6:
            ((ServicesController)this.receiver).renderContent((ServicesViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 7:
            ((ServiceDetailController)this.receiver).ServiceDetailContent((ServiceDetailViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 8:
            ((ServiceDialogController)this.receiver).DialogContent((ServiceDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 9:
            ((ParametersDialogController)this.receiver).renderContent((ParametersDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 10:
            ((ServiceRetentionOfferDialogController)this.receiver).renderScreen((ServiceRetentionOfferDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 11:
            ((SuccessServiceDialogController)this.receiver).renderContent((SuccessServiceDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // SmartIdViewModel is imported from the sk.o2.subscriber.smartid package rather than the
         // mojeo2 tree, so this cast checks against that class.
         case 12:
            ((SmartIdController)this.receiver).SmartIdContent((SmartIdViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 13:
            ((SmartIdFlowLaunchConfirmationDialogController)this.receiver).SmartIdFlowLaunchConfirmationContent((SmartIdFlowLaunchConfirmationViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 14:
            ((StoriesController)this.receiver).screen((StoriesViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // Kinds 14 and 15 both render stories, but through different controllers and methods
         // (screen versus Screen). The view model for kind 15 comes from the sk.o2.stories.ui
         // package.
         case 15:
            ((InitialOrUpdateStoriesController)this.receiver).Screen((InitialOrUpdateStoriesViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 16:
            ((SubscriberSelectionController)this.receiver).renderScreen((SubscriberSelectionViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 17:
            ((SubscriptionDetailController)this.receiver).showScreen((SubscriptionDetailViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // Kinds 18 and 19 both use types from the deactivation confirmation package. Kind 18 goes
         // through the controller and its view model, while kind 19 renders only the details.
         case 18:
            ((DeactivationConfirmationDialogController)this.receiver).showContent((DeactivationConfirmationViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // Here the fields swap roles: receiver must be a DeactivationConfirmationViewModel.State
         // and model a Function0. The call goes to the static DeactivationDetails, not to a method
         // on receiver.
         case 19:
            DeactivationConfirmationScreenKt.DeactivationDetails((DeactivationConfirmationViewModel.State)this.receiver, (Function0)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 20:
            ((SetPriceLevelConfirmationDialogController)this.receiver).renderScreen((SetPriceLevelConfirmationViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 21:
            ((StbNeededDialogController)this.receiver).renderModel((StbNeededViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // The FAQ controller takes an EmptyViewModel, so the model stored for kind 22 must be of
         // that type for the cast to pass.
         case 22:
            ((SubscriptionsFaqController)this.receiver).renderScreen((EmptyViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 23:
            ((SubscriptionsListController)this.receiver).Content((SubscriptionsListViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 24:
            ((SystemPermissionDeniedDialogController)this.receiver).renderScreen((SystemPermissionDeniedViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // Kinds 25 to 29 cover tariff change in this order: the main screen, cancel confirmation,
         // cancel success, change confirmation and change success. The numbering is fixed, so
         // reordering these cases changes which screen an existing kind shows.
         case 25:
            ((TariffChangeController)this.receiver).renderScreen((TariffChangeViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 26:
            ((TariffChangeCancelConfirmationDialogController)this.receiver).renderContent((TariffChangeCancelConfirmationDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 27:
            ((TariffChangeCancelSuccessDialogController)this.receiver).renderScreen((TariffChangeCancelSuccessDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         case 28:
            ((TariffChangeConfirmationDialogController)this.receiver).renderScreen((TariffChangeConfirmationDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
            break;
         // Default covers kind 29 and every value outside 0 to 28. Any unexpected kind is
         // therefore treated as the tariff-change success dialog and throws ClassCastException
         // unless receiver really is a TariffChangeSuccessDialogController. A new kind needs its
         // own case above this branch.
         default:
            ((TariffChangeSuccessDialogController)this.receiver).renderSuccessScreen((TariffChangeSuccessDialogViewModel)this.model, (Composer)composer, RecomposeScopeImplKt.a(1));
      }

      // Every branch reaches this single return, so callers get the same Unit value whichever kind
      // ran. Nothing the render call produces is passed back.
      return Unit.a;
   }
}
