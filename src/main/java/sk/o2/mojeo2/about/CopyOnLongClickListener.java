/*
 * Forwards a long click on the view it is set on to the AboutDialogViewModel and returns that
 * model's boolean, which Android reads as whether the long click was consumed.
 */
package sk.o2.mojeo2.about;

import android.view.View;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final AboutDialogViewModel viewModel;

    public CopyOnLongClickListener(AboutDialogViewModel aboutDialogViewModel) {
        this.viewModel = aboutDialogViewModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return this.viewModel.copyOnLongClickListener();
    }
}
