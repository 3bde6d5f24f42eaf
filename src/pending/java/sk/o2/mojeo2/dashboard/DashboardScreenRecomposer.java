/*
 * Captures every input of the dashboard screen together with four int flag words: the item list,
 * the list scroll state, an enabled flag, many callbacks and a StateEvent. When called as a
 * two-argument function, it hands all of them plus the supplied Composer to DashboardScreenKt.a.
 * All fields are final, so every call passes the same captured values and only the Composer can
 * differ.
 */
package sk.o2.mojeo2.dashboard;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEvent;

/**
 * Re-invokes the dashboard screen composable with its captured arguments when its scope recomposes.
 */
public final class DashboardScreenRecomposer implements Function2 {

    public final List items;

    public final LazyListState listState;

    public final boolean enabled;

    public final Function0 onRetry;

    public final Function0 onClose;

    public final Function0 onBack;

    public final Function0 onShare;

    public final Function0 onDismiss;

    public final Function0 onOpenDetails;

    public final Function0 onSelectTab;

    public final Function1 onSearchChanged;

    public final Function0 onRefresh;

    public final Function0 onSignIn;

    public final Function0 onSignOut;

    public final Function0 onLoadMore;

    public final Function0 onItemClick;

    public final Function1 onFilterChanged;

    public final Function1 onSortChanged;

    public final Function0 onExpand;

    public final Function1 onCollapse;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Function0 onSecondaryAction;

    public final Function1 onTabChanged;

    public final Function0 onHelp;

    public final Function0 onSettings;

    public final Function0 onNavigate;

    public final Function1 onQueryChanged;

    public final Function0 onReset;

    public final StateEvent stateEvent;

    public final Function0 onDisplay;

    /**
     * The four flag words are stored as given and are only read in invoke, where they become the
     * last four arguments of the forwarded call.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int changedFlags3;

    public final int changedFlags4;

    /**
     * Parameters are stored one-to-one and their order matches the argument order of the
     * DashboardScreenKt.a call in invoke, so adding or moving a parameter means changing the
     * field, this constructor and that call together.
     */
    public DashboardScreenRecomposer(List items, LazyListState listState, boolean enabled, Function0 onRetry, Function0 onClose, Function0 onBack, Function0 onShare, Function0 onDismiss, Function0 onOpenDetails, Function0 onSelectTab, Function1 onSearchChanged, Function0 onRefresh, Function0 onSignIn, Function0 onSignOut, Function0 onLoadMore, Function0 onItemClick, Function1 onFilterChanged, Function1 onSortChanged, Function0 onExpand, Function1 onCollapse, Function0 onConfirm, Function0 onCancel, Function0 onSecondaryAction, Function1 onTabChanged, Function0 onHelp, Function0 onSettings, Function0 onNavigate, Function1 onQueryChanged, Function0 onReset, StateEvent stateEvent, Function0 onDisplay, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onOpenDetails = onOpenDetails;
        this.onSelectTab = onSelectTab;
        this.onSearchChanged = onSearchChanged;
        this.onRefresh = onRefresh;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onFilterChanged = onFilterChanged;
        this.onSortChanged = onSortChanged;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSecondaryAction = onSecondaryAction;
        this.onTabChanged = onTabChanged;
        this.onHelp = onHelp;
        this.onSettings = onSettings;
        this.onNavigate = onNavigate;
        this.onQueryChanged = onQueryChanged;
        this.onReset = onReset;
        this.stateEvent = stateEvent;
        this.onDisplay = onDisplay;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word is changed before it is passed on: bit 0 is forced on by the |
        // 1. For example, 6 becomes 7 and 7 stays 7. The other three words go through
        // RecomposeScopeImplKt.a unchanged.
        DashboardScreenKt.a(this.items, this.listState, this.enabled, this.onRetry, this.onClose, this.onBack, this.onShare, this.onDismiss, this.onOpenDetails, this.onSelectTab, this.onSearchChanged, this.onRefresh, this.onSignIn, this.onSignOut, this.onLoadMore, this.onItemClick, this.onFilterChanged, this.onSortChanged, this.onExpand, this.onCollapse, this.onConfirm, this.onCancel, this.onSecondaryAction, this.onTabChanged, this.onHelp, this.onSettings, this.onNavigate, this.onQueryChanged, this.onReset, this.stateEvent, this.onDisplay, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), RecomposeScopeImplKt.a(this.changedFlags2), RecomposeScopeImplKt.a(this.changedFlags3), RecomposeScopeImplKt.a(this.changedFlags4));
        return Unit.a;
    }
}
