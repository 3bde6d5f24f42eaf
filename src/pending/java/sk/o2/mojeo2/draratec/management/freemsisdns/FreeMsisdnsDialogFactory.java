/*
 * Each invoke returns a new SimpleDialogController carrying the free-MSISDN remove title and text,
 * bound to the given controller.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class FreeMsisdnsDialogFactory implements Function0 {
    public final DraraTecManageFreeMsisdnsController controller;

    public FreeMsisdnsDialogFactory(DraraTecManageFreeMsisdnsController draraTecManageFreeMsisdnsController) {
        this.controller = draraTecManageFreeMsisdnsController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The title goes in boxed as an Integer and the text as a plain int; the other arguments,
        // 499 included, pass as given.
        return new SimpleDialogController<>(0, 0, Integer.valueOf(R.string.draratec_manage_free_msisdns_remove_title), R.string.draratec_manage_free_msisdns_remove_text, null, null, null, this.controller, 499);
    }
}
