/*
 * Turns the HTTP reply of the CancelDeploymentJob call into a result or a thrown error. On a
 * success status, the deserializer returns a response made from an empty builder and never reads
 * the payload. On any other status, it passes the call and the already-read payload to
 * throwCancelDeploymentJobError. That function parses the restJson1 error body, picks a typed
 * exception by its code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelDeploymentJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelDeploymentJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelDeploymentJobResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below; a success status goes on even when the payload is null or empty.
        if (!response.status.isSuccess()) throwCancelDeploymentJobError(context, call, payload)
        val builder = CancelDeploymentJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelDeploymentJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and the call are rebuilt around the payload so that each typed error
    // deserializer and the metadata step read the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the headers and body cannot be read as a restJson1 error, the fallback exception
        // keeps the parse failure as its cause, and its metadata is set with null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes match only as exact strings; any code not listed here falls through to the generic
    // RoboMakerException below, which carries the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Metadata is attached after the typed exception is built and before it is thrown, so
            // callers see the parsed error details on it.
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
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    throw RoboMakerException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
