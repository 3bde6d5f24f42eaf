package sk.o2.mojeo2.about;

import android.view.View;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final AboutDialogViewModel viewModel;

    public CopyOnLongClickListener(AboutDialogViewModel aboutDialogViewModel) {
        this.viewModel = aboutDialogViewModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        AboutDialogViewModel viewModel = this.viewModel;
        String installId = ((AboutDialogViewModel.State) viewModel.state.getValue()).installId;
        // State is read at click time. A null install id copies nothing, but true is returned
        // either way, so the long click always counts as consumed.
        if (installId != null) {
            viewModel.clipboardHelper.copy(installId);
            return true;
        }
        return true;
    }
}
