/*
 * Renders one of six screen fragments from a set of generic slots, chosen by kind: a bordered
 * tariff card, the document list or its empty state, the document list directly, and the data,
 * call and message usage tabs. Each constructor writes its arguments into data, item and the five
 * function fields in its own layout, and invoke casts them back with the layout that matches that
 * kind. The field names therefore do not tell what a slot holds; only the pairing of a constructor
 * with its switch branch does. Kinds 0 and 1 check the incoming change bits before drawing, while
 * the rest always draw.
 */
package app.actions;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import app.tariffs.items.ComposableContentLambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEvent;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.evdera.list.FinDocsScreenKt;
import sk.o2.mojeo2.evdera.list.FinDocsViewModel;
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem;
import sk.o2.mojeo2.usage.UsageDetailScreenKt;
import sk.o2.mojeo2.usage.UsageDetailViewModel;

public final class ScreenSwitchLambda implements Function2 {
    // Selects which screen content this lambda renders.
    public final int kind;
    /**
     * Main payload for each kind: the border colour State, the document list, or the usage tab.
     */
    public final Object data;
    /**
     * Second payload: the tariff item, the documents state, or the scroll event, and for kinds 3
     * and up the last callback.
     */
    public final Object item;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function onAction;
    public final Function onRetry;
    public final Function onBack;

    /**
     * Kind 0. Parameters land in slots by position, so the five functions come back out in invoke
     * in the same order, whatever the slots are called.
     */
    public ScreenSwitchLambda(State $alertColor$delegate, SelectableTariffItem item, Function1 onDismiss, Function1 onAction, Function1 onContinue, Function2 onRetry, Function1 onBack) {
        this.kind = 0;
        this.data = $alertColor$delegate;
        this.item = item;
        this.onSelect = onDismiss;
        this.onDismiss = onAction;
        this.onAction = onContinue;
        this.onRetry = onRetry;
        this.onBack = onBack;
    }

    /**
     * Kind 1. The fifth, sixth and seventh functions go into onAction, onBack and onRetry, and
     * invoke reads them back in that order for FinDocsList.
     */
    public ScreenSwitchLambda(List $items, FinDocsViewModel.State $state, Function1 $onNavigateBack, Function1 $onSelect, Function0 onDismiss, Function0 onAction, Function0 onBack) {
        this.kind = 1;
        this.data = $items;
        this.item = $state;
        this.onSelect = $onNavigateBack;
        this.onDismiss = $onSelect;
        this.onAction = onDismiss;
        this.onBack = onAction;
        this.onRetry = onBack;
    }

    /**
     * Kind 2, with the same slot layout as kind 1; the trailing int is not stored.
     */
    public ScreenSwitchLambda(List $items, StateEvent $scrollToTopEvent, Function1 $onNavigateBack, Function1 $onSelect, Function0 onDismiss, Function0 onAction, Function0 onBack, int actionText) {
        this.kind = 2;
        this.data = $items;
        this.item = $scrollToTopEvent;
        this.onSelect = $onNavigateBack;
        this.onDismiss = $onSelect;
        this.onAction = onDismiss;
        this.onBack = onAction;
        this.onRetry = onBack;
    }

    /**
     * Kind 3. The last callback is kept in item, and the trailing int is not stored.
     */
    public ScreenSwitchLambda(UsageDetailViewModel.State.Tab.Data tab, Function1 onSelect, Function1 onDismiss, Function2 onRetry, Function1 onAction, Function1 onBack, Function1 onContinue, int actionText) {
        this.kind = 3;
        this.data = tab;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onBack = onBack;
        this.item = onContinue;
    }

    /**
     * Takes kind from the caller, stores the Function2 in onRetry and the next Function1 in
     * onDismiss, and invoke reads them back in that order for CallTab and MessageTab. Only kind 4,
     * or a value that reaches the default branch, matches this layout, because lower kinds cast
     * data to other types.
     */
    public ScreenSwitchLambda(UsageDetailViewModel.State.Tab tab, Function1 onSelect, Function2 onDismiss, Function1 onRetry, Function1 onAction, Function1 onBack, Function1 onContinue, int actionText, int kind) {
        this.kind = kind;
        this.data = tab;
        this.onSelect = onSelect;
        this.onRetry = onDismiss;
        this.onDismiss = onRetry;
        this.onAction = onAction;
        this.onBack = onBack;
        this.item = onContinue;
    }

    /**
     * Kinds 0 to 4 are fixed, and any other value, negative included, renders MessageTab.
     */
    @Override
    public final Object invoke(Object snapshot, Object $changed) {
        switch (kind) {
            case 0: {
                Composer row = (Composer) snapshot;
                int intValue = ((Number) $changed).intValue();
                // Bit 0 of the mask and whether its low two bits differ from 2 go to p. For a mask
                // of 2 that gives 0 and false, and for 3 it gives 1 and true. When p returns
                // false, skipToGroupEnd runs instead of drawing.
                if (row.p(intValue & 1, (intValue & 3) != 2)) {
                    State $alertColor$delegate = (State) data;
                    SelectableTariffItem $item = (SelectableTariffItem) item;
                    Function1 $onDismiss = (Function1) onSelect;
                    Function1 $onCancel = (Function1) onDismiss;
                    Function1 $onContinue = (Function1) onAction;
                    Function2 $onRetry = (Function2) onRetry;
                    Function1 $onNewsReceived = (Function1) onBack;
                    // The border is 1 wide, and its colour is read from the State each time this
                    // branch runs. The card body is a ComposableContentLambda of kind 3 built from
                    // the captured item and callbacks.
                    CardKt.a(SizeKt.d(Modifier.Companion.v, 1.0f), null, 0L, 0L, BorderStrokeKt.a(1, ((Color) $alertColor$delegate.getValue()).a), DimensKt.cardElevation, ComposableLambdaKt.b(899176307, new ComposableContentLambda($item, $onDismiss, $onCancel, $onContinue, $onRetry, $onNewsReceived, 3), row), row, 1572870, 14);
                } else {
                    row.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) snapshot;
                int $dirty = ((Number) $changed).intValue();
                if ($composer.p($dirty & 1, ($dirty & 3) != 2)) {
                    List $items = (List) data;
                    FinDocsViewModel.State $state = (FinDocsViewModel.State) item;
                    Function1 $onNavigateBack = (Function1) onSelect;
                    Function1 $onSelect = (Function1) onDismiss;
                    Function0 onDismiss = (Function0) onAction;
                    Function0 onAction = (Function0) onBack;
                    Function0 onBack = (Function0) onRetry;
                    // An empty list shows EmptyFinDocs with only the sync flag. Any items go to
                    // FinDocsList with the scroll event taken from the state. The two outcomes are
                    // wrapped in M and G calls with different keys.
                    if ($items.isEmpty()) {
                        $composer.M(-364605793);
                        FinDocsScreenKt.EmptyFinDocs($state.isSyncProcessing, $composer, 0);
                        $composer.G();
                    } else {
                        $composer.M(-364483560);
                        FinDocsScreenKt.FinDocsList($items, $state.scrollToTopEvent, $onNavigateBack, $onSelect, onDismiss, onAction, onBack, $composer, 0);
                        $composer.G();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer2 = (Composer) snapshot;
                ((Number) $changed).intValue();
                // Kinds 2 and up skip the p check and always draw, and their flags use the
                // constant 1 with no stored bits.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                List $items2 = (List) this.data;
                StateEvent $scrollToTopEvent = (StateEvent) item;
                Function1 $onNavigateBack2 = (Function1) onSelect;
                Function1 $onSelect2 = (Function1) onDismiss;
                Function0 onDismiss2 = (Function0) onAction;
                Function0 onAction2 = (Function0) onBack;
                Function0 onBack2 = (Function0) onRetry;
                // Unlike kind 1, this branch uses the scroll event captured at construction rather
                // than one read from a state.
                FinDocsScreenKt.FinDocsList($items2, $scrollToTopEvent, $onNavigateBack2, $onSelect2, onDismiss2, onAction2, onBack2, $composer2, flags);
                break;
            }
            case 3: {
                Composer $composer3 = (Composer) snapshot;
                ((Number) $changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageDetailViewModel.State.Tab.Data data = (UsageDetailViewModel.State.Tab.Data) this.data;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function2 onRetry = (Function2) this.onRetry;
                Function1 onAction3 = (Function1) this.onAction;
                Function1 onBack3 = (Function1) this.onBack;
                Function1 onContinue = (Function1) this.item;
                UsageDetailScreenKt.DataTab(data, onSelect, onDismiss, onRetry, onAction3, onBack3, onContinue, $composer3, flags);
                break;
            }
            case 4: {
                Composer $composer4 = (Composer) snapshot;
                ((Number) $changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageDetailViewModel.State.Tab.Call call = (UsageDetailViewModel.State.Tab.Call) data;
                Function1 onSelect2 = (Function1) onSelect;
                Function2 onRetry2 = (Function2) onRetry;
                Function1 onDismiss2 = (Function1) onDismiss;
                Function1 onAction4 = (Function1) onAction;
                Function1 onNewsReceived = (Function1) onBack;
                Function1 onContinue2 = (Function1) item;
                // CallTab and MessageTab take the Function2 before the Function1 held in
                // onDismiss, the reverse of DataTab.
                UsageDetailScreenKt.CallTab(call, onSelect2, onRetry2, onDismiss2, onAction4, onNewsReceived, onContinue2, $composer4, flags);
                break;
            }
            default: {
                Composer $composer5 = (Composer) snapshot;
                ((Number) $changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageDetailViewModel.State.Tab.Message message = (UsageDetailViewModel.State.Tab.Message) data;
                Function1 onSelect3 = (Function1) onSelect;
                Function2 onRetry3 = (Function2) onRetry;
                Function1 onDismiss3 = (Function1) onDismiss;
                Function1 onAction5 = (Function1) onAction;
                Function1 onNewsReceived2 = (Function1) onBack;
                Function1 onContinue3 = (Function1) item;
                UsageDetailScreenKt.MessageTab(message, onSelect3, onRetry3, onDismiss3, onAction5, onNewsReceived2, onContinue3, $composer5, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
