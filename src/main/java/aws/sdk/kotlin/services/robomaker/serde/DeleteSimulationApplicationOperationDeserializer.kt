/*
 * Reads the HTTP result of a DeleteSimulationApplication call. A success status yields an empty
 * DeleteSimulationApplicationResponse, and any other status goes to
 * throwDeleteSimulationApplicationError, which always throws. That function parses the restJson1
 * error body for a code and maps three known codes to their own exception deserializers. Otherwise
 * it falls back to a generic RoboMakerException, and it attaches response metadata to whichever
 * exception it throws.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSimulationApplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSimulationApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSimulationApplicationResponse {
        val response = call.response
        // throwDeleteSimulationApplicationError returns Nothing, so the success path below runs
        // only for a success status, and there the payload is never read.
        if (!response.status.isSuccess()) throwDeleteSimulationApplicationError(context, call, payload)

        val builder = DeleteSimulationApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteSimulationApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, so the per-code
    // deserializers, which take the wrapped call, see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the body cannot be parsed, the thrown RoboMakerException keeps the parse failure as
        // its cause and gets metadata with null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    return when (errorDetails.code) {
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            val ex = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Any unmatched or absent code ends here. For example, code "AccessDeniedException"
            // gives a plain RoboMakerException carrying the parsed message.
            val ex = RoboMakerException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
