/*
 * Handles clicks for two kinds of view. Kind 0 treats target as an alert bottom sheet binding and
 * action as a DialogListenerAction, and dismisses the controller before running the action. Any
 * other kind treats target as a device budget view holder and action as a function from adapter
 * position to DeviceBudgetItem, and reports bonus items to the holder's listener with a matching
 * title resource. Because of these casts, target and action must match the kind, or the click
 * throws ClassCastException. Both paths run their work between Callback.n and Callback.o.
 */
package app.ui.clicks;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.base.ui.AlertBottomSheetViewBinding;
import sk.o2.mojeo2.devicebudget.DeviceBudget;
import sk.o2.mojeo2.devicebudget.R;
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem;
import sk.o2.mojeo2.devicebudget.ui.tabs.adapter.DeviceBudgetViewHolder;

public final class DeviceBudgetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Function action;

    public DeviceBudgetClickListener(Object obj, Function function, int i) {
        this.kind = i;
        this.target = obj;
        this.action = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlertBottomSheetViewBinding binding = (AlertBottomSheetViewBinding) this.target;
                DialogListenerAction dialogAction = (DialogListenerAction) this.action;
                Callback.n(view);
                try {
                    binding.controller.dismissInternal();
                    dialogAction.invoke();
                    return;
                } finally {
                    Callback.o();
                }
            }
            default: {
                DeviceBudgetViewHolder holder = (DeviceBudgetViewHolder) this.target;
                Function1 itemAt = (Function1) this.action;
                int defaultFlag = DeviceBudgetViewHolder.DEFAULT_FLAG;
                Callback.n(view);
                try {
                    int position = holder.getBindingAdapterPosition();
                    // -1 is RecyclerView's NO_POSITION, returned while the holder has no bound
                    // adapter position; the click is dropped, and finally still runs Callback.o.
                    if (position == -1) {
                        return;
                    }
                    DeviceBudgetItem item = (DeviceBudgetItem) itemAt.invoke(position);
                    // Stays -1 for a null bonus type, which matches no branch below, so nothing is
                    // reported.
                    int i = -1;
                    // Items of any other type fall through to return without a callback.
                    if (item.type == DeviceBudgetItem.Type.BONUS) {
                        DeviceBudget.Contribution.BonusType bonusType = item.bonusType;
                        if (bonusType != null) {
                            // The mapping array turns the enum ordinal into a case number from 1
                            // to 4; e.g. a type mapped to 2 reports
                            // devicebudget_contribution_bonus_financial_convergence_title.
                            i = DeviceBudgetViewHolder.WhenMappings.$SwitchMap$sk$o2$mojeo2$devicebudget$DeviceBudget$Contribution$BonusType[bonusType.ordinal()];
                        }
                        if (i == 1) {
                            holder.listener.onBonusClicked(R.string.devicebudget_contribution_bonus_3g4g_title);
                        } else if (i == 2) {
                            holder.listener.onBonusClicked(R.string.devicebudget_contribution_bonus_financial_convergence_title);
                        } else if (i == 3) {
                            holder.listener.onBonusClicked(R.string.devicebudget_contribution_bonus_raiffeisen_title);
                        } else if (i == 4) {
                            holder.listener.onBonusClicked(R.string.devicebudget_contribution_bonus_upgrade_title);
                        }
                    }
                    return;
                } finally {
                    Callback.o();
                }
            }
        }
    }
}
