/*
 * Creates a new SimpleDialogController on each invoke, passing fixed resource ids, the shared
 * global_cancel string and the held BusinessMessagesController as the last argument.
 */
package sk.o2.mojeo2.businessmessages.list;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class BusinessMessagesDialogFactory implements Function0 {
    public final BusinessMessagesController controller;

    public BusinessMessagesDialogFactory(BusinessMessagesController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so two invokes return two separate dialog controllers; the fourth
        // argument is a plain int while the other ids are boxed Integer values.
        return new SimpleDialogController<>(0, 0, Integer.valueOf(2131888387), 2131888386, Integer.valueOf(2131886108),
                Integer.valueOf(sk.o2.mojeo2.base.ui.R.string.global_cancel), null, controller);
    }
}
