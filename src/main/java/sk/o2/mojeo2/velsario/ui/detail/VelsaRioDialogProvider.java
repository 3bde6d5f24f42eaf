/*
 * Builds a new SimpleDialogController on every invoke, so each call yields a fresh instance. Its
 * arguments are fixed integers (one boxed as Integer), two nulls, and the detail controller
 * captured at construction.
 */
package sk.o2.mojeo2.velsario.ui.detail;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

// Creates the confirmation dialog shown by the device insurance detail controller.
public final class VelsaRioDialogProvider implements Function0 {
    public final VelsaRioDetailController $this_dialog;

    public VelsaRioDialogProvider(VelsaRioDetailController velsaRioDetailController) {
        this.$this_dialog = velsaRioDetailController;
    }

    @Override
    public final Object invoke() {
        return new SimpleDialogController(0, 0, 2131886915, 2131886914, Integer.valueOf(2131886916), null, null, this.$this_dialog);
    }
}
