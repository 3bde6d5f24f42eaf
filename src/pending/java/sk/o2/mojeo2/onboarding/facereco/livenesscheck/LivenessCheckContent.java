/*
 * Wraps a liveness check view model as a two-argument composable function of a Composer and an
 * Integer. Variant 0 reads the state from the view model's stateFlow and builds or reuses six
 * references to its methods. It passes them with the state to LivenessCheckLayout. Variant 1 hands
 * the view model to LivenessCheckScreen. One callback takes the generated segment images as a
 * list, and the rest take no arguments.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.EnvironmentConfigHolder;
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel;

public final class LivenessCheckContent implements Function2 {
   public final int variant;
   /**
    * Shared by both variants; the view model is the receiver of every callback built in variant 0.
    */
   public final LivenessCheckViewModel viewModel;

   public LivenessCheckContent(LivenessCheckViewModel livenessCheckViewModel) {
      this.variant = 0;
      this.viewModel = livenessCheckViewModel;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      LivenessCheckViewModel livenessCheckViewModel = this.viewModel;
      switch (variant) {
         case 0:
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            // Bit 0 of the flags and whether the low two bits differ from 2 feed p; for 3 these
            // are 1 and true. On a false result, E runs and the branch returns without reading
            // state.
            if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
               composer.E();
               return Unit.INSTANCE;
            }
            // The state comes from stateFlow through b with this composer, and getValue is read on
            // every run of this branch. The cast assumes the flow carries
            // LivenessCheckViewModel.State.
            LivenessCheckViewModel.State state = (LivenessCheckViewModel.State) SnapshotStateKt.b(livenessCheckViewModel.stateFlow, composer).getValue();
            EnvironmentConfigHolder.getConfig();
            // For each of the six callbacks, a reference is built and stored with q only when z
            // returns true for the view model or x yields the sentinel a. Otherwise the object x
            // returned is reused.
            boolean invalidGenerated = composer.z(livenessCheckViewModel);
            Object generatedRef = composer.x();
            Object empty = Composer.Companion.a;
            if (invalidGenerated || generatedRef == empty) {
                // The leading 1 matches the single List parameter in the signature string. The
                // five no-argument methods below pass 0.
                generatedRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$1$1(1, livenessCheckViewModel, LivenessCheckViewModel.class, "segmentImagesGenerated", "segmentImagesGenerated(Ljava/util/List;)V", 0);
                composer.q(generatedRef);
            }
            // Typed Function1 because it receives the list of segment images. Every other callback
            // here is Function0.
            Function1 onSegmentImagesGenerated = (Function1) ((KFunction) generatedRef);
            boolean invalidFailed = composer.z(livenessCheckViewModel);
            Object failedRef = composer.x();
            if (invalidFailed || failedRef == empty) {
                failedRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$2$1(0, livenessCheckViewModel, LivenessCheckViewModel.class, "segmentImagesGenerationFailed", "segmentImagesGenerationFailed()V", 0);
                composer.q(failedRef);
            }
            // Called when image generation fails, kept apart from the permission-denied path that
            // follows.
            Function0 onGenerationFailed = (Function0) ((KFunction) failedRef);
            boolean invalidPermission = composer.z(livenessCheckViewModel);
            Object permissionDeniedRef = composer.x();
            if (invalidPermission || permissionDeniedRef == empty) {
                permissionDeniedRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$3$1(0, livenessCheckViewModel, LivenessCheckViewModel.class, "cameraPermissionDenied", "cameraPermissionDenied()V", 0);
                composer.q(permissionDeniedRef);
            }
            Function0 onCameraPermissionDenied = (Function0) ((KFunction) permissionDeniedRef);
            boolean invalidRetry = composer.z(livenessCheckViewModel);
            Object retryRef = composer.x();
            if (invalidRetry || retryRef == empty) {
                retryRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$4$1(0, livenessCheckViewModel, LivenessCheckViewModel.class, "retryClicked", "retryClicked()V", 0);
                composer.q(retryRef);
            }
            Function0 onRetry = (Function0) ((KFunction) retryRef);
            boolean invalidDummy = composer.z(livenessCheckViewModel);
            Object dummyGeneratedRef = composer.x();
            if (invalidDummy || dummyGeneratedRef == empty) {
                dummyGeneratedRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$5$1(0, livenessCheckViewModel, LivenessCheckViewModel.class, "dummySegmentImagesGenerated", "dummySegmentImagesGenerated()V", 0);
                composer.q(dummyGeneratedRef);
            }
            // The dummy path has its own reference, separate from the real segmentImagesGenerated
            // callback above.
            Function0 onDummyGenerated = (Function0) ((KFunction) dummyGeneratedRef);
            boolean invalidExit = composer.z(livenessCheckViewModel);
            Object exitRef = composer.x();
            if (invalidExit || exitRef == empty) {
                exitRef = new LivenessCheckScreenKt$LivenessCheckScreen$1$6$1(0, livenessCheckViewModel, LivenessCheckViewModel.class, "exitClicked", "exitClicked()V", 0);
                composer.q(exitRef);
            }
            // After the state and a fixed false, the callbacks go in this order: generated,
            // failed, permission denied, retry, dummy, exit. The flags are 0. The five Function0
            // values share one type, so a swap would compile unnoticed and must be checked by
            // hand.
            LivenessCheckScreenKt.LivenessCheckLayout(state, false, onSegmentImagesGenerated, onGenerationFailed, onCameraPermissionDenied, onRetry, onDummyGenerated, (Function0) ((KFunction) exitRef), composer, 0);
            return Unit.INSTANCE;
         // Variant 1 uses the Integer only for a cast check. It passes updateChangedFlags(9), a
         // fixed value independent of the incoming flags.
         default:
            ((Integer) changedArg).getClass();
            LivenessCheckScreenKt.LivenessCheckScreen(livenessCheckViewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
      }
   }

   /**
    * Builds variant 1, which routes invoke to LivenessCheckScreen.
    */
   public LivenessCheckContent(LivenessCheckViewModel livenessCheckViewModel, int i) {
      this.variant = 1;
      this.viewModel = livenessCheckViewModel;
   }
}
