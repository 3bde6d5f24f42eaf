/*
 * Opens either a business message or a stories screen from a deep link, using the single string
 * storiesId for both. Each branch hands router.I, via CollectionsKt.M, a clip-rect transaction
 * array that starts with MainController on the DASHBOARD tab. Kind 0 then stacks the business
 * messages list and the message detail, while every other kind stacks StoriesController.
 */
package sk.o2.mojeo2;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sk.o2.businessmessages.BusinessMessage;
import sk.o2.mojeo2.base.utils.ControllerExtKt;
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesController;
import sk.o2.mojeo2.main.BottomTabInfo;
import sk.o2.mojeo2.main.MainController;
import sk.o2.mojeo2.stories.general.StoriesController;

public final class DeepLinkStoryOrMessageAction implements Function0 {
    // Selects which deep link destination this action opens
    public final int kind;
    public final DeepLinkRouter router;
    /**
     * Used as a BusinessMessage.Id when kind is 0, and as the stories_id bundle value for any
     * other kind.
     */
    public final String storiesId;

    public DeepLinkStoryOrMessageAction(DeepLinkRouter router, String storiesId, int kind) {
        this.kind = kind;
        this.router = router;
        this.storiesId = storiesId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeeplinkControllerSetterImpl deeplinkControllerSetterImpl = this.router.deeplinkControllerSetter;
                BusinessMessage.Id id = new BusinessMessage.Id(this.storiesId);
                // Three steps in order: dashboard, messages list, message detail. The list
                // therefore sits between MainController and the detail in the array.
                deeplinkControllerSetterImpl.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.DASHBOARD, 2)), ControllerExtKt.toClipRectTransaction(new BusinessMessagesController()), ControllerExtKt.toClipRectTransaction(new BusinessMessageDetailController(id))}), null);
                break;
            default:
                Bundle bundle = new Bundle();
                // StoriesController is given a fresh Bundle that holds storiesId under the key
                // stories_id.
                bundle.putString("stories_id", this.storiesId);
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.DASHBOARD, 2)), ControllerExtKt.toClipRectTransaction(new StoriesController(bundle))}), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
