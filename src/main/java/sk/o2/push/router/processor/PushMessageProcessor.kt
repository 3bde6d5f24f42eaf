package sk.o2.push.router.processor

interface PushMessageProcessor<T : PushMessage> {
    /**
     * Returns true when the message was handled, which stops the router from offering it to the
     * next processor.
     */
    suspend fun process(message: T): Boolean
}
