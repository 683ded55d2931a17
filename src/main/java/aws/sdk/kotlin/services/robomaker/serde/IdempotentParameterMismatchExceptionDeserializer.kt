package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.IdempotentParameterMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Has no status check, so it builds the exception from whatever body it is handed.
 */
class IdempotentParameterMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<IdempotentParameterMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotentParameterMismatchException {
        val response = call.response
        val builder = IdempotentParameterMismatchException.Builder()

        // A null payload gives an exception with no fields filled from the body.
        if (payload != null) {
            deserializeIdempotentParameterMismatchExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
