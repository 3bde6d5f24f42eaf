package sk.o2.mojeo2.nbo.stories;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController;
import sk.o2.nbo.NboAnswerId;
import sk.o2.nbo.NboId;

/**
 * Builds one of two dialog controllers for the same offer and answer. Each call creates a new
 * controller, so a caller never gets an earlier instance back.
 */
public final class NboDialogControllerFactory implements Function0 {
  // 0 builds the activation confirmation dialog, any other value the decline confirmation dialog
  public final int variant;
  public final NboId nboId;
  public final NboAnswerId answerId;
  public final NboStoriesController controller;

  public NboDialogControllerFactory(NboId nboId, NboAnswerId answerId, NboStoriesController nboStoriesController, int variant) {
    this.variant = variant;
    this.nboId = nboId;
    this.answerId = answerId;
    this.controller = nboStoriesController;
  }

  @Override
  public final Object invoke() {
    Controller dialogController;
    switch (this.variant) {
      case 0:
        dialogController = new NboConfirmActivationDialogController(this.nboId, this.answerId);
        // Both branches pass the stories controller to setTargetController before returning, so a new variant
        // should do the same.
        dialogController.setTargetController(this.controller);
        return dialogController;
      default:
        dialogController = new NboDeclineConfirmationDialogController(this.nboId, this.answerId);
        dialogController.setTargetController(this.controller);
        return dialogController;
    }
  }
}
