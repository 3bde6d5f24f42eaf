/*
 * Performs one of two deep-link navigations when invoked, chosen by kind, and returns Unit. Both
 * branches hand router.I, via CollectionsKt.M, a two-item array of toClipRectTransaction-wrapped
 * controllers. MainController on the OTHER tab comes first and a settings screen second.
 */
package sk.o2.mojeo2;

import com.bluelinelabs.conductor.RouterTransaction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.utils.ControllerExtKt;
import sk.o2.mojeo2.main.BottomTabInfo;
import sk.o2.mojeo2.main.MainController;
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsController;
import sk.o2.mojeo2.securedurl.SecuredUrlController;
import sk.o2.mojeo2.securedurl.SecuredUrlDestination;

public final class DeepLinkConsentAction implements Function0 {
    // Selects which deep link destination this action opens
    public final int kind;
    /**
     * Supplies deeplinkControllerSetter, whose router receives the transactions. The field is
     * dereferenced on each invoke.
     */
    public final DeepLinkRouter router;

    public DeepLinkConsentAction(DeepLinkRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 opens consent management settings. Any other kind falls to the default and opens
        // the change-password secured URL.
        switch (this.kind) {
            case 0:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new ConsentManagementSettingsController())}), null);
                break;
            default:
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.OTHER, 2)), ControllerExtKt.toClipRectTransaction(new SecuredUrlController(SecuredUrlDestination.ChangePassword.INSTANCE))}), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
