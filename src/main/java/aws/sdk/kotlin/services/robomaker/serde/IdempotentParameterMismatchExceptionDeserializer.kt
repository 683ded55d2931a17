/*
 * Builds an IdempotentParameterMismatchException from the JSON body of an error reply and copies
 * its message field when a payload is present. Unlike the operation deserializer, it does not
 * check the HTTP status and reads the body whatever the status is.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.IdempotentParameterMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class IdempotentParameterMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<IdempotentParameterMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotentParameterMismatchException {
        val response = call.response
        val builder = IdempotentParameterMismatchException.Builder()

        // Without a payload, the exception is built with no message.
        if (payload != null) {
            deserializeIdempotentParameterMismatchExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeIdempotentParameterMismatchExceptionError(builder: IdempotentParameterMismatchException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // Only message is read, and other keys are skipped until findNextFieldIndex returns null at
    // the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
