/*
 * Backs three kinds of composable content for the device-insurance list, with two untyped captured
 * values whose real types depend on kind. Kind 0 reads the screen State, binds five view-model
 * handlers and calls DeviceInsurancesContent; kind 1 calls DeviceInsurancesController.showScreen
 * again; every other kind emits one TabItem per Tab, each wired to a TabSelectAction holding the
 * pager and coroutine scope. The generic constructor takes kind from its first argument, and the
 * controller constructor fixes kind 1.
 */
package sk.o2.mojeo2.velsario.ui.list;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.mojeo2.base.composables.TabRowKt;
import sk.o2.text.Texts;

public final class DeviceInsurancesLambda implements Function2 {
    public final int kind;
    /**
     * Holds the view model for kinds 0 and 1 and the PagerState for other kinds; invoke casts it
     * by kind, so a mismatched value fails with ClassCastException.
     */
    public final Object first;
    /**
     * Holds the State for kind 0, the controller for kind 1 and the CoroutineScope for other
     * kinds.
     */
    public final Object second;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Read once and compared by identity with each x result in kind 0 and in the tab branch.
        Object empty = Composer.Companion.a;
        switch (this.kind) {
            case 0:
                DeviceInsurancesViewModel deviceInsurancesViewModel = (DeviceInsurancesViewModel) this.first;
                State state = (State) this.second;
                Composer p12 = (Composer) p1;
                int flags = (Integer) p2;
                if (p12.p(flags & 1, (flags & 3) != 2)) {
                    // The state value is read before the callbacks are built and becomes the first
                    // argument of DeviceInsurancesContent.
                    DeviceInsurancesViewModel.State value = (DeviceInsurancesViewModel.State) state.getValue();
                    // All five handlers follow one pattern: z on the view model, then x; a new
                    // function reference is built and given to q when z is true or x returns
                    // empty, otherwise the earlier object is reused.
                    boolean backChanged = p12.z(deviceInsurancesViewModel);
                    Object backAction = p12.x();
                    if (backChanged || backAction == empty) {
                        DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$1$1 backReference = new DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$1$1(0, deviceInsurancesViewModel, DeviceInsurancesViewModel.class, "backClicked", "backClicked()V", 0);
                        p12.q(backReference);
                        backAction = backReference;
                    }
                    Function0 onBack = (Function0) (KFunction) backAction;
                    boolean tabChanged = p12.z(deviceInsurancesViewModel);
                    Object tabAction = p12.x();
                    if (tabChanged || tabAction == empty) {
                        DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$2$1 tabReference = new DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$2$1(1, deviceInsurancesViewModel, DeviceInsurancesViewModel.class, "tabClicked", "tabClicked(Lsk/o2/mojeo2/velsario/ui/list/Tab;)V", 0);
                        p12.q(tabReference);
                        tabAction = tabReference;
                    }
                    Function1 onTab = (Function1) (KFunction) tabAction;
                    boolean itemChanged = p12.z(deviceInsurancesViewModel);
                    Object itemAction = p12.x();
                    if (itemChanged || itemAction == empty) {
                        DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$3$1 itemReference = new DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$3$1(1, deviceInsurancesViewModel, DeviceInsurancesViewModel.class, "itemClicked", "itemClicked(Lsk/o2/mojeo2/velsario/VelsaRio$Imei;)V", 0);
                        p12.q(itemReference);
                        itemAction = itemReference;
                    }
                    Function1 onItem = (Function1) (KFunction) itemAction;
                    boolean infoChanged = p12.z(deviceInsurancesViewModel);
                    Object infoAction = p12.x();
                    if (infoChanged || infoAction == empty) {
                        infoAction = new DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$4$1(0, deviceInsurancesViewModel, DeviceInsurancesViewModel.class, "infoClicked", "infoClicked()V", 0);
                        p12.q(infoAction);
                    }
                    Function0 onInfo = (Function0) (KFunction) infoAction;
                    boolean searchChanged = p12.z(deviceInsurancesViewModel);
                    Object searchAction = p12.x();
                    if (searchChanged || searchAction == empty) {
                        searchAction = new DeviceInsurancesScreenKt$DeviceInsurancesScreen$1$5$1(0, deviceInsurancesViewModel, DeviceInsurancesViewModel.class, "searchClicked", "searchClicked()V", 0);
                        p12.q(searchAction);
                    }
                    // The handlers are passed in back, tab, item, info, search order, followed by
                    // the composer and 0.
                    DeviceInsurancesScreenKt.DeviceInsurancesContent(value, onBack, onTab, onItem, onInfo, (Function0) (KFunction) searchAction, p12, 0);
                    return Unit.INSTANCE;
                }
                p12.E();
                return Unit.INSTANCE;
            case 1:
                Composer p13 = (Composer) p1;
                ((Integer) p2).getClass();
                ((DeviceInsurancesController) this.second).showScreen((DeviceInsurancesViewModel) this.first, p13, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                PagerState pagerState = (PagerState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Composer p14 = (Composer) p1;
                int tabFlags = (Integer) p2;
                if (p14.p(tabFlags & 1, (tabFlags & 3) != 2)) {
                    // Tabs are emitted in getEntries order, and each is marked selected when its
                    // ordinal equals the pager's l value, e.g. an l of 1 selects only the entry
                    // with ordinal 1.
                    for (Tab tab : Tab.getEntries()) {
                        boolean z = pagerState.l() == tab.ordinal();
                        int ordinal = tab.ordinal();
                        int titleRes;
                        // Only ordinals 0 and 1 map to a title resource; any further Tab entry
                        // would throw NoWhenBranchMatchedException while composing.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            titleRes = 2131886955;
                        } else {
                            titleRes = 2131886960;
                        }
                        String text = Texts.getText(titleRes);
                        // The | operators evaluate all three checks on every pass; a new
                        // TabSelectAction is stored when any of them is true or x returns empty.
                        boolean zZ = p14.z(coroutineScope) | p14.L(pagerState) | p14.d(tab.ordinal());
                        Object objX = p14.x();
                        if (zZ || objX == empty) {
                            objX = new TabSelectAction(coroutineScope, pagerState, tab);
                            p14.q(objX);
                        }
                        // TabItem receives the resolved title, the remembered click action and the
                        // selection flag z.
                        TabRowKt.TabItem(0, 13, p14, null, text, (Function0) objX, z, false, false);
                    }
                    return Unit.INSTANCE;
                }
                p14.E();
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller must pair i with matching types for obj and obj2, since invoke casts them by
     * kind.
     */
    public DeviceInsurancesLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // The int argument only selects this overload, which always creates the recomposition variant.
    public DeviceInsurancesLambda(DeviceInsurancesController controller, DeviceInsurancesViewModel deviceInsurancesViewModel, int i) {
        this.kind = 1;
        // Note the field mapping: the controller goes into second and the view model into first,
        // which is the order that case 1 of invoke reads them back.
        this.second = controller;
        this.first = deviceInsurancesViewModel;
    }
}
