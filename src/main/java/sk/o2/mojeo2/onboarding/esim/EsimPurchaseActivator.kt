package sk.o2.mojeo2.onboarding.esim

/**
 * Activates the purchased eSIM.
 */
public interface EsimPurchaseActivator {
  /**
   * Suspending, so callers must invoke it from a coroutine; it returns nothing.
   */
  public suspend fun install()
}
