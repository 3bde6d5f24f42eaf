/*
 * Handles a click on an alert bottom sheet by dismissing the sheet's controller and then running
 * the dialog action, with the work placed between Callback.n and Callback.o calls. Both switch
 * branches run the same steps, so the kind field does not change behaviour. Dismissal comes first,
 * so the action, which notifies the target controller, runs after the sheet has been dismissed.
 */
package app.ui.clicks;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import sk.o2.mojeo2.base.ui.AlertBottomSheetViewBinding;

public final class AlertBottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertBottomSheetViewBinding binding;
    public final DialogListenerAction action;

    public AlertBottomSheetClickListener(AlertBottomSheetViewBinding alertBottomSheetViewBinding, DialogListenerAction dialogListenerAction, int kind) {
        this.kind = kind;
        this.binding = alertBottomSheetViewBinding;
        this.action = dialogListenerAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlertBottomSheetViewBinding binding = this.binding;
                DialogListenerAction action = this.action;
                Callback.n(view);
                try {
                    binding.getController().dismissInternal();
                    action.invoke();
                    return;
                } finally {
                    Callback.o();
                }
            }
            default: {
                AlertBottomSheetViewBinding binding = this.binding;
                DialogListenerAction action = this.action;
                Callback.n(view);
                try {
                    binding.getController().dismissInternal();
                    action.invoke();
                    return;
                } finally {
                    Callback.o();
                }
            }
        }
    }
}
