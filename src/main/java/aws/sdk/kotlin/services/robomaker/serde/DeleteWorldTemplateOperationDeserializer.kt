/*
 * Reads the HTTP result of a DeleteWorldTemplate call. A success status yields a
 * DeleteWorldTemplateResponse with nothing read from the payload, and any other status goes to
 * throwDeleteWorldTemplateError, which always throws. The error function parses the restJson1
 * error body and maps four known codes to matching exception deserializers, or else builds a
 * generic RoboMakerException. Each thrown exception gets metadata from the wrapped response.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWorldTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorldTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorldTemplateResponse {
        val response = call.response
        // Because throwDeleteWorldTemplateError returns Nothing, control reaches the builder only
        // on a success status.
        if (!response.status.isSuccess()) throwDeleteWorldTemplateError(context, call, payload)

        val builder = DeleteWorldTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteWorldTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, which lets the per-code deserializers
    // read the body bytes already taken from the original response.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The headers are passed alongside the payload because restJson1 lets the error code come
        // from either one.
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
        "ResourceNotFoundException" -> {
            // Unlike throwDeleteSimulationApplicationError, this function also maps
            // ResourceNotFoundException to its own exception type.
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Unmatched or null codes land here, and the message comes from the parsed error
            // details.
            val ex = RoboMakerException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
