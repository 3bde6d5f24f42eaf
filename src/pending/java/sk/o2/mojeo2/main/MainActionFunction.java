/*
 * Packs many small one-argument actions into a single Function1, where the integer given to the
 * constructor fixes which switch branch every invoke call runs. Branches fill analytics
 * parameters, pass a fixed key to an emit callback, read a Long from a database cursor, map a
 * permission set to GRANTED or NEEDS_ELEVATION, apply semantics calls to a Compose receiver,
 * derive a new view-model or order state, or build an animated content transform. Branches run
 * only for effect return Unit.INSTANCE; the others return the value the caller consumes. Instances
 * hold no state beyond classId, so each call depends only on that and its argument.
 */
package sk.o2.mojeo2.main;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.cash.sqldelight.db.SqlCursor;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sk.o2.analytics.Analytics;
import sk.o2.mojeo2.multisim.MultiSim;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsViewModel;
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionViewModel;
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroScreenKt;
import sk.o2.permissions.ContainsAnyExtensionsKt;
import sk.o2.permissions.Permission;
import sk.o2.subscriber.SubscriberPermission;
import sk.o2.user.UserRole;

/* Shared implementation of several one-argument lambdas, selected by classId. */
public final class MainActionFunction implements Function1 {
    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch;
     * any value outside 0 to 28, negative ones included, lands in the default branch.
     */
    public final int classId;

    public MainActionFunction(int i) {
        this.classId = i;
    }

    /**
     * Function1 is implemented raw, so the argument arrives as Object and each branch decides what
     * type it must be.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so passing the wrong type for this classId
        // throws ClassCastException before any other work; most then reject null with
        // checkNotNullParameter, naming the Kotlin receiver or parameter in the error.
        switch (this.classId) {
            case 0:
                Analytics.Params params = (Analytics.Params) obj;
                Intrinsics.checkNotNullParameter(params, "$this$trackEvent");
                // Writes the fixed value dashboard under the key type into the params of the event
                // being built.
                params.putString("type", "dashboard");
                return Unit.INSTANCE;
            case 1:
                Analytics.Params it = (Analytics.Params) obj;
                Intrinsics.checkNotNullParameter(it, "$this$trackEvent");
                // Stores a fixed label under content_name; the text is sent exactly as written, so
                // editing it changes what analytics receives.
                it.putString("content_name", "Otvorenie inboxu push notifikácií");
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "emit");
                // Hands one fixed key to emit and ignores whatever emit returns; cases 4 and 7 to
                // 13 follow the same pattern with other keys.
                function1.invoke("memberGetMember");
                return Unit.INSTANCE;
            case 3:
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Reads column 0 of the current row as a nullable Long; checkNotNull throws if
                // that column is NULL, so the caller gets a non-null Long or an exception.
                Long colName = cursor.getLong(0);
                Intrinsics.checkNotNull(colName);
                return colName;
            case 4:
                Function1 trackViewedView = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackViewedView, "emit");
                trackViewedView.invoke("memberGetMemberSyncTimestamp");
                return Unit.INSTANCE;
            case 5:
                Set permissions = (Set) obj;
                Intrinsics.checkNotNullParameter(permissions, "it");
                SubscriberPermission.Companion.getClass();
                // Five permission values are built afresh on every call, and a match needs the Set
                // to hold an element equal to one of them.
                SubscriberPermission[] requiredPermissions = {new SubscriberPermission("SUBSCRIBER_MANAGE_PRODUCTS"),
                        new SubscriberPermission("CUSTOMER_RELAXED"), new SubscriberPermission("CUSTOMER_FULL"),
                        new SubscriberPermission("CUSTOMER_RELAXED_VLC"),
                        new SubscriberPermission("CUSTOMER_FULL_ACCESS_VLC")};
                // Returns on the first match, so order only decides how soon the loop stops; an
                // empty set, or one holding none of the five, falls through to NEEDS_ELEVATION.
                // The bound 5 has to stay equal to the array length for every entry to be checked.
                for (int index = 0; index < 5; index++) {
                    if (permissions.contains(requiredPermissions[index])) {
                        return Permission.GRANTED;
                    }
                }
                return Permission.NEEDS_ELEVATION;
            case 6:
                Set permissions2 = (Set) obj;
                Intrinsics.checkNotNullParameter(permissions2, "it");
                UserRole userRole = UserRole.PORTAL_ACCOUNT;
                // Grants when containsAnyCustomerRole finds a customer role in the set, otherwise
                // asks for elevation.
                return ContainsAnyExtensionsKt.containsAnyCustomerRole(permissions2) ? Permission.GRANTED : Permission.NEEDS_ELEVATION;
            case 7:
                Function1 trackViewedView2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackViewedView2, "emit");
                // Cases 7 and 8 emit the identical key, as do cases 9 to 11 and cases 12 and 13,
                // so those branches differ only in their classId.
                trackViewedView2.invoke("multiSimCategory");
                return Unit.INSTANCE;
            case 8:
                Function1 trackTappedElement = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackTappedElement, "emit");
                trackTappedElement.invoke("multiSimCategory");
                return Unit.INSTANCE;
            case 9:
                Function1 trackViewedView3 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackViewedView3, "emit");
                trackViewedView3.invoke("multiSimOrderState");
                return Unit.INSTANCE;
            case 10:
                Function1 trackTappedElement2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackTappedElement2, "emit");
                trackTappedElement2.invoke("multiSimOrderState");
                return Unit.INSTANCE;
            case 11:
                Function1 trackViewedView4 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackViewedView4, "emit");
                trackViewedView4.invoke("multiSimOrderState");
                return Unit.INSTANCE;
            case 12:
                Function1 trackTappedElement3 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackTappedElement3, "emit");
                trackTappedElement3.invoke("multiSim");
                return Unit.INSTANCE;
            case 13:
                Function1 trackViewedView5 = (Function1) obj;
                Intrinsics.checkNotNullParameter(trackViewedView5, "emit");
                trackViewedView5.invoke("multiSim");
                return Unit.INSTANCE;
            case 14:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Makes one semantics call on the receiver and returns Unit; cases 24, 26 and the
                // default do exactly the same.
                SemanticsPropertiesKt.e(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            case 15:
                // Only rejects a null receiver and makes no call on it.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 16:
                MultiSimSlotsViewModel.State slotsState = (MultiSimSlotsViewModel.State) obj;
                Intrinsics.checkNotNullParameter(slotsState, "$this$setState");
                // Returns a state whose pending SmartId action id is null, derived from the
                // current state by withPendingSmartIdActionId.
                return MultiSimSlotsViewModel.State.withPendingSmartIdActionId(slotsState, null);
            case 17:
                // Cases 17 to 22 skip the null check and pass copy the same arguments except one
                // flag: 17, 19 and 21 pass true, while 18, 20 and 22 pass false.
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, true, false, 23);
            case 18:
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, false, false, 23);
            case 19:
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, true, false, 23);
            case 20:
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, false, false, 23);
            case 21:
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, true, false, 23);
            case 22:
                return MultiSimOrderCategorySelectionViewModel.State.copy((MultiSimOrderCategorySelectionViewModel.State) obj,
                        null, 0, false, false, 23);
            case 23:
                SemanticsPropertyReceiver root = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(root, "$this$semantics");
                SemanticsPropertiesKt.e(root);
                // Same call as case 14, followed by a call to n with 0 on the same receiver.
                SemanticsPropertiesKt.n(root, 0);
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.e(semantics);
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // Calls h rather than e; no other branch uses h.
                SemanticsPropertiesKt.h(semantics2);
                return Unit.INSTANCE;
            case 26:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsPropertiesKt.e(semantics3);
                return Unit.INSTANCE;
            case 27:
                MultiSim.OrderState state = (MultiSim.OrderState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$updateState");
                // Returns an order state with SIM type ESIM and a delivery using the
                // WithoutDelivery method and a null second argument, leaving the remaining fields
                // to copy$default.
                return MultiSim.OrderState.copy$default(state, null, null, MultiSim.SimType.ESIM,
                        new MultiSim.OrderState.Delivery(MultiSim.OrderState.Delivery.Method.WithoutDelivery.INSTANCE,
                        null), 3);
            case 28:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                RoundedCornerShape introShape = MultiSimOrderIntroScreenKt.roundedCornerShape;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Enter and exit transitions are both built with 3 and null, wrapped together in
                // one ContentTransform, and passed with null to the scope's d, whose result is
                // returned.
                EnterTransition enterTransition = EnterExitTransitionKt.d(3, null);
                ExitTransition exitTransition = EnterExitTransitionKt.e(3, null);
                int animatedContentValue = AnimatedContentKt.b;
                return scope.d(new ContentTransform(enterTransition, exitTransition), null);
            default:
                // Reached for classId 29 and for every other value not listed above; it makes the
                // same single semantics call as case 14.
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                RoundedCornerShape introShape2 = MultiSimOrderIntroScreenKt.roundedCornerShape;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsPropertiesKt.e(semantics4);
                return Unit.INSTANCE;
        }
    }
}
