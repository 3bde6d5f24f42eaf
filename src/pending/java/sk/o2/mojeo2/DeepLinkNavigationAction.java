/*
 * Maps a kind number, fixed at construction, to one deep-link navigation that runs through the
 * router's deeplinkControllerSetter when invoke is called. Most kinds hand router.I, via
 * CollectionsKt.M, an array of toClipRectTransaction-wrapped controllers: a MainController on a
 * chosen bottom tab first, then the target screen or screens. Other kinds call router.J with a
 * single plain MainController transaction, or delegate to showMainTab, showUsageDetail,
 * showBundling or showIntro. Every path returns Unit, and no state is kept besides kind and
 * router.
 */
package sk.o2.mojeo2;

import com.bluelinelabs.conductor.RouterTransaction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.DashboardBottomTabArgs;
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs;
import sk.o2.mojeo2.base.PromotionItemsTab;
import sk.o2.mojeo2.base.RatedEventsSearchFilter;
import sk.o2.mojeo2.base.UsageDetailTab;
import sk.o2.mojeo2.base.utils.ControllerExtKt;
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqController;
import sk.o2.mojeo2.bundling.bundling.BundlingController;
import sk.o2.mojeo2.bundling.member.BundlingMemberController;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesController;
import sk.o2.mojeo2.callblocker.list.CallBlockerController;
import sk.o2.mojeo2.chat.ChatController;
import sk.o2.mojeo2.documents.ui.DocsController;
import sk.o2.mojeo2.intro.IntroTab;
import sk.o2.mojeo2.main.BottomTabInfo;
import sk.o2.mojeo2.main.MainController;
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementController;
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsController;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionController;
import sk.o2.mojeo2.ratedevents.RatedEventsController;
import sk.o2.mojeo2.registeredcard.RegisteredCardController;
import sk.o2.mojeo2.securedurl.SecuredUrlController;
import sk.o2.mojeo2.securedurl.SecuredUrlDestination;
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeController;
import sk.o2.mojeo2.wrapped.WrappedController;
import sk.o2.subscriber.SubscriberId;

public final class DeepLinkNavigationAction implements Function0 {
    // Selects which deep link destination this action opens
    public final int kind;
    /**
     * Holds deeplinkControllerSetter, the object that every branch of invoke acts on.
     */
    public final DeepLinkRouter router;

    /**
     * Kind is stored without a range check. The default branch decides what unmatched values do.
     */
    public DeepLinkNavigationAction(DeepLinkRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Handled kinds run from 0 to 28. Any other value, negatives included, falls to the
        // default and shows the SERVICES tab, so an out-of-range kind still navigates instead of
        // failing.
        switch (this.kind) {
            case 0:
                // Two-step array with MainController on OTHER before the trusted-devices
                // SecuredUrlController. Kinds 1, 2, 3, 6, 8, 13 and 28 use the same
                // OTHER-then-screen order.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new SecuredUrlController(SecuredUrlDestination.TrustedDevices.INSTANCE))}), null);
                break;
            case 1:
                // RatedEventsController receives a null RatedEventsSearchFilter, and the cast
                // fixes the argument's static type.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new RatedEventsController((RatedEventsSearchFilter) null))}), null);
                break;
            case 2:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new RegisteredCardController())}), null);
                break;
            case 3:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new WrappedController())}), null);
                break;
            case 4:
                // Kinds 4, 9, 12 and the default only call showMainTab, with tabs OTHER,
                // DASHBOARD, PROMOTION_ITEMS and SERVICES, and build no transaction array here.
                this.router.deeplinkControllerSetter.showMainTab(BottomTabInfo.OTHER);
                break;
            case 5:
                // Kinds 5, 14 and 22 put MainController on DASHBOARD rather than OTHER before the
                // target screen.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.DASHBOARD, 2)), ControllerExtKt.toClipRectTransaction(new BusinessMessagesController())}), null);
                break;
            case 6:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new TariffChangeController())}), null);
                break;
            case 7:
                DeeplinkControllerSetterImpl deeplinkControllerSetterImpl = this.router.deeplinkControllerSetter;
                // Kinds 7, 10, 11 and 27 differ from the array cases: they build one
                // MainController and pass router.J a plain RouterTransaction.with, not a clip-rect
                // one. Here the dashboard gets a fresh DashboardBottomTabArgs.
                MainController mainController = new MainController(BottomTabInfo.DASHBOARD, new DashboardBottomTabArgs());
                deeplinkControllerSetterImpl.router.J(RouterTransaction.Companion.with(mainController));
                break;
            case 8:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new CallBlockerController())}), null);
                break;
            case 9:
                this.router.deeplinkControllerSetter.showMainTab(BottomTabInfo.DASHBOARD);
                break;
            case 10:
                DeeplinkControllerSetterImpl deeplinkControllerSetterImpl2 = this.router.deeplinkControllerSetter;
                // The tab arguments select the SCRATCH_CARDS sub-tab of promotion items. Kind 11
                // differs only in passing GIFTS.
                MainController mainController2 = new MainController(BottomTabInfo.PROMOTION_ITEMS, new PromotionItemBottomTabArgs(PromotionItemsTab.SCRATCH_CARDS));
                deeplinkControllerSetterImpl2.router.J(RouterTransaction.Companion.with(mainController2));
                break;
            case 11:
                DeeplinkControllerSetterImpl deeplinkControllerSetterImpl3 = this.router.deeplinkControllerSetter;
                MainController mainController3 = new MainController(BottomTabInfo.PROMOTION_ITEMS, new PromotionItemBottomTabArgs(PromotionItemsTab.GIFTS));
                deeplinkControllerSetterImpl3.router.J(RouterTransaction.Companion.with(mainController3));
                break;
            case 12:
                this.router.deeplinkControllerSetter.showMainTab(BottomTabInfo.PROMOTION_ITEMS);
                break;
            case 13:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new SubscriptionsListController())}), null);
                break;
            case 14:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.DASHBOARD, 2)), ControllerExtKt.toClipRectTransaction(new CreditSelectionController())}), null);
                break;
            case 15:
                // Three-step array: the OTHER tab, then BundlingController with false, then the
                // bundling FAQ. Kinds 16 and 18 also stack three controllers.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new BundlingController(false)), ControllerExtKt.toClipRectTransaction(new BundlingFaqController())}), null);
                break;
            case 16:
                // Bundling approvals come after consent management settings in the array, with
                // MainController on OTHER first.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new ConsentManagementSettingsController()), ControllerExtKt.toClipRectTransaction(new BundlingApprovalsManagementController())}), null);
                break;
            case 17:
                // Kinds 17 and 26 make the identical showUsageDetail(DATA) call, while 23, 24 and
                // 25 pick CALL, SMS and OTC.
                this.router.deeplinkControllerSetter.showUsageDetail(UsageDetailTab.DATA);
                break;
            case 18:
                // BundlingMemberController gets a null SubscriberId, and the cast fixes the
                // argument's static type.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new BundlingController(false)), ControllerExtKt.toClipRectTransaction(new BundlingMemberController((SubscriberId) null))}), null);
                break;
            case 19:
                // Kinds 19 and 20 differ only in the boolean handed to showBundling.
                this.router.deeplinkControllerSetter.showBundling(true);
                break;
            case 20:
                this.router.deeplinkControllerSetter.showBundling(false);
                break;
            case 21:
                // ShowIntro receives null as its first argument and IntroTab.BUNDLING as its
                // second.
                this.router.deeplinkControllerSetter.showIntro(null, IntroTab.BUNDLING);
                break;
            case 22:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.DASHBOARD, 2)), ControllerExtKt.toClipRectTransaction(new ChatController())}), null);
                break;
            case 23:
                this.router.deeplinkControllerSetter.showUsageDetail(UsageDetailTab.CALL);
                break;
            case 24:
                this.router.deeplinkControllerSetter.showUsageDetail(UsageDetailTab.SMS);
                break;
            case 25:
                this.router.deeplinkControllerSetter.showUsageDetail(UsageDetailTab.OTC);
                break;
            case 26:
                this.router.deeplinkControllerSetter.showUsageDetail(UsageDetailTab.DATA);
                break;
            case 27:
                DeeplinkControllerSetterImpl deeplinkControllerSetterImpl4 = this.router.deeplinkControllerSetter;
                // Financial documents go through router.J with MainController on FIN_DOCS. Kind 28
                // instead reaches DocsController by stacking it over the OTHER tab.
                MainController mainController4 = new MainController(BottomTabInfo.FIN_DOCS, 2);
                deeplinkControllerSetterImpl4.router.J(RouterTransaction.Companion.with(mainController4));
                break;
            case 28:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new DocsController())}), null);
                break;
            default:
                this.router.deeplinkControllerSetter.showMainTab(BottomTabInfo.SERVICES);
                break;
        }
        // Unit is returned on every path because Function0.invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
