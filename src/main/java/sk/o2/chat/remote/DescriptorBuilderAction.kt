/*
 * Declares a class descriptor with two elements, flowId as a string and argument, whose descriptor
 * is the OutgoingMessage one for kind 0 and the Init parameters one for any other kind.
 */
package sk.o2.chat.remote

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilderAction(
    private val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                // Declaration order sets element indices, so flowId is index 0 and argument is
                // index 1.
                builder.element("flowId", String.serializer().descriptor)
                builder.element("argument", OutgoingMessage.serializer().descriptor)
            }

            else -> {
                builder.element("flowId", String.serializer().descriptor)
                builder.element(
                    "argument",
                    OutgoingEnvelope.Init.Arguments.Parameters.serializer().descriptor,
                )
            }
        }
    }
}
