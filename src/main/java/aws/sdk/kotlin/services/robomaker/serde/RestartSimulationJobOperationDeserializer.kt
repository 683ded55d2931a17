/*
 * Turns a RestartSimulationJob HTTP response into either an empty response object or a thrown
 * exception. deserialize checks the status and, on non-success, hands off to
 * throwRestartSimulationJobError, which never returns. That function parses restJson1 error
 * details from headers and payload and chooses a typed exception deserializer by error code,
 * falling back to RoboMakerException. It then attaches error metadata and throws. Success
 * responses read nothing from the body.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestartSimulationJobOperationDeserializer : HttpDeserializer.NonStreaming<RestartSimulationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestartSimulationJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRestartSimulationJobError(context, call, payload)
        }

        // The success path builds the response without touching the payload.
        val builder = RestartSimulationJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRestartSimulationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are attached to a copy of the response, and the copied call
    // carries that response into the typed deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details cannot be parsed, a generic RoboMakerException wrapping the cause is
    // thrown instead, with metadata set and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code picks the exception type: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while an unlisted code such as "Other" yields a plain
    // RoboMakerException carrying only the parsed message.
    val ex: RoboMakerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RoboMakerException(errorDetails.message)
    }

    // Metadata is attached after construction, so typed and fallback exceptions both carry the
    // wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
