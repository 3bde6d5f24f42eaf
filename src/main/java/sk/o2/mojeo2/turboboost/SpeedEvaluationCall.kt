/*
 * Callable wrapper that runs the owner's network speed evaluator once per invocation.
 */
package sk.o2.mojeo2.turboboost

internal class SpeedEvaluationCall(private val owner: TurboBoosterImpl) {
    suspend operator fun invoke(): NetworkSpeedEvaluator.Result = owner.speedEvaluator.evaluate()
}
