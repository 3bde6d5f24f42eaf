/*
 * Supplies a new simple dialog controller for the category selection flow on each invoke. The
 * stored variant chooses between two fixed sets of resource identifiers. Both sets end with the
 * shared global cancel string, and both pass the category selection controller last.
 */
package sk.o2.mojeo2.multisim.order.categoryselection;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class DialogControllerFactory implements Function0 {
    // Selects which dialog is built.
    public final int variant;

    public final MultiSimOrderCategorySelectionController controller;

    public DialogControllerFactory(MultiSimOrderCategorySelectionController multiSimOrderCategorySelectionController, int variant) {
        this.variant = variant;
        this.controller = multiSimOrderCategorySelectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 takes the first set, which has a non-zero second argument. Every other value,
        // not only 1, falls to the default set, whose second argument is 0.
        switch (this.variant) {
            case 0:
                return new SimpleDialogController<>(2, 2131165643, Integer.valueOf(2131888235), 2131888234, Integer.valueOf(2131888233),
                        Integer.valueOf(sk.o2.mojeo2.base.ui.R.string.global_cancel), null, this.controller);
            default:
                return new SimpleDialogController<>(3, 0, Integer.valueOf(2131888200), 2131888199, Integer.valueOf(2131888198),
                        Integer.valueOf(sk.o2.mojeo2.base.ui.R.string.global_cancel), null, this.controller);
        }
    }
}
