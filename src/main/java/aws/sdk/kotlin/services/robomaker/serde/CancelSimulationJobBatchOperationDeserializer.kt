/*
 * Turns the HTTP reply of CancelSimulationJobBatch into a response or a thrown exception. A
 * success status gives a response from an empty builder, and the payload is left unread. A failure
 * status goes to throwCancelSimulationJobBatchError, which reads the restJson1 error shape from
 * the headers and body. That function then picks one of four typed exceptions by error code, or a
 * generic RoboMakerException, and sets error metadata on it before throwing.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelSimulationJobBatchOperationDeserializer : HttpDeserializer.NonStreaming<CancelSimulationJobBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSimulationJobBatchResponse {
        val response = call.response
        // Because the error function returns Nothing, the builder below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwCancelSimulationJobBatchError(context, call, payload)
        val builder = CancelSimulationJobBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelSimulationJobBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto a copied response and call so that the typed deserializers and
    // setAseErrorMetadata can see the body that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Any exception from parsing becomes a RoboMakerException with the original as its cause,
        // and its metadata gets null in place of error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Matching is by exact code string; a code outside these four reaches the generic exception
    // after the when block.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Each typed exception gets the parsed error details attached before it leaves this
            // function.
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
    // This generic exception uses whatever message the error body held.
    throw RoboMakerException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
