package sk.o2.push.router.processor

interface PushMessageProcessor<T : PushMessage> {
    /**
     * Takes any PushMessage, not T; the type parameter does not narrow the argument.
     */
    suspend fun process(message: PushMessage): Any?
}
