/*
 * Adapts a face capture view model into a two-argument composable function of a Composer and an
 * Integer. Variant 0 reads the current state from a held State and builds or reuses five function
 * references to view model methods. It then hands them with the state to FaceCaptureLayout.
 * Variant 1 instead delegates to renderScreen on a held FaceCaptureController. The source field
 * holds a MutableState or a controller, depending on which constructor ran.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.EnvironmentConfigHolder;
import sk.o2.facereco.facecapture.FaceCaptureViewModel;

public final class FaceCaptureScreenBinding implements Function2 {
   public final int variant;
   public final FaceCaptureViewModel viewModel;
   /**
    * Holds a MutableState in variant 0 and a FaceCaptureController in variant 1. invoke casts it
    * to match the variant.
    */
   public final Object source;

   public FaceCaptureScreenBinding(FaceCaptureViewModel faceCaptureViewModel, MutableState mutableState) {
      this.variant = 0;
      this.viewModel = faceCaptureViewModel;
      this.source = mutableState;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      FaceCaptureViewModel faceCaptureViewModel = this.viewModel;
      Object source = this.source;
      switch (variant) {
         case 0:
            Composer composer = (Composer) composerArg;
            // The p check gets bit 0 of the incoming flags and whether the low two bits differ
            // from 2. For 3 these are 1 and true, and for 2 they are 0 and false. When p returns
            // false, E is called and the layout is not built.
            int intValue = ((Integer) changedArg).intValue();
            if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
               composer.E();
               return Unit.INSTANCE;
            }
            // The value is read on each run of this branch. The cast assumes the held State
            // carries a FaceCaptureViewModel.State.
            FaceCaptureViewModel.State state = (FaceCaptureViewModel.State) ((State) source).getValue();
            EnvironmentConfigHolder.getConfig();
            // Every reference below follows one pattern. A new reference bound to the view model
            // is built and passed to q only when z returns true for the view model or x yields the
            // sentinel a. Otherwise the object x returned is reused, so the same reference
            // survives across runs while the view model is unchanged.
            boolean invalid = composer.z(faceCaptureViewModel);
            Object faceCapturedRef = composer.x();
            Object empty = Composer.Companion.a;
            if (invalid || faceCapturedRef == empty) {
                // The leading 1 matches the single result parameter in the faceCaptured signature
                // string. The no-argument methods below pass 0 there.
                faceCapturedRef = new FaceCaptureScreenKt$FaceCaptureScreen$1$1$1(1, faceCaptureViewModel, FaceCaptureViewModel.class, "faceCaptured", "faceCaptured(Lcom/bribetra/dot/face/autocapture/FaceAutoCaptureResult;)V", 0);
                composer.q(faceCapturedRef);
            }
            // Typed Function1 because this callback receives the capture result. The other four
            // are Function0.
            Function1 onFaceCaptured = (Function1) ((KFunction) faceCapturedRef);
            boolean invalidPermission = composer.z(faceCaptureViewModel);
            Object permissionDeniedRef = composer.x();
            if (invalidPermission || permissionDeniedRef == empty) {
                permissionDeniedRef = new FaceCaptureScreenKt$FaceCaptureScreen$1$2$1(0, faceCaptureViewModel, FaceCaptureViewModel.class, "cameraPermissionDenied", "cameraPermissionDenied()V", 0);
                composer.q(permissionDeniedRef);
            }
            Function0 onCameraPermissionDenied = (Function0) ((KFunction) permissionDeniedRef);
            boolean invalidRetry = composer.z(faceCaptureViewModel);
            Object retryRef = composer.x();
            if (invalidRetry || retryRef == empty) {
                retryRef = new FaceCaptureScreenKt$FaceCaptureScreen$1$3$1(0, faceCaptureViewModel, FaceCaptureViewModel.class, "retryClicked", "retryClicked()V", 0);
                composer.q(retryRef);
            }
            Function0 onRetry = (Function0) ((KFunction) retryRef);
            boolean invalidDummy = composer.z(faceCaptureViewModel);
            Object dummyCapturedRef = composer.x();
            if (invalidDummy || dummyCapturedRef == empty) {
                dummyCapturedRef = new FaceCaptureScreenKt$FaceCaptureScreen$1$4$1(0, faceCaptureViewModel, FaceCaptureViewModel.class, "dummyFaceCaptured", "dummyFaceCaptured()V", 0);
                composer.q(dummyCapturedRef);
            }
            Function0 onDummyFaceCaptured = (Function0) ((KFunction) dummyCapturedRef);
            boolean invalidExit = composer.z(faceCaptureViewModel);
            Object exitRef = composer.x();
            if (invalidExit || exitRef == empty) {
                exitRef = new FaceCaptureScreenKt$FaceCaptureScreen$1$5$1(0, faceCaptureViewModel, FaceCaptureViewModel.class, "exitClicked", "exitClicked()V", 0);
                composer.q(exitRef);
            }
            // The second argument is fixed at false and the flags at 0. The four Function0
            // callbacks share one type, so swapping two of them would still compile. Check that
            // the order stays permission denied, retry, dummy, exit.
            FaceCaptureScreenKt.FaceCaptureLayout(state, false, onFaceCaptured, onCameraPermissionDenied, onRetry, onDummyFaceCaptured, (Function0) ((KFunction) exitRef), composer, 0);
            return Unit.INSTANCE;
         // Variant 1 casts the Integer without reading it. It calls renderScreen with flags built
         // from a fixed 1 instead of the incoming value.
         default:
            ((Integer) changedArg).getClass();
            ((FaceCaptureController) source).renderScreen(faceCaptureViewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Builds variant 1, keeping the controller in source and the view model alongside it.
    */
   public FaceCaptureScreenBinding(FaceCaptureController faceCaptureController, FaceCaptureViewModel faceCaptureViewModel, int i) {
      this.variant = 1;
      this.source = faceCaptureController;
      this.viewModel = faceCaptureViewModel;
   }
}
