package sk.o2.esim

/**
 * Outcome of an eSIM SDK call: Success carries the value, Failure the SDK's error code and message.
 * E names the Esim*Exception type the failure stands for.
 */
public sealed interface EsimManagerResult<out R, out E : Throwable> {
    public data class Success<out R>(public val value: R) : EsimManagerResult<R, Nothing>

    public data class Failure(public val errorCode: String, public val errorMessage: String) :
        EsimManagerResult<Nothing, Nothing>
}
