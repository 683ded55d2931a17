package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the response to cancelling a simulation job batch. On success nothing is read from
 * the payload.
 */
internal class CancelSimulationJobBatchOperationDeserializer : HttpDeserializer.NonStreaming<CancelSimulationJobBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSimulationJobBatchResponse {
        val response = call.response
        // A failed status never falls through, because the error helper always throws. Only
        // successful calls reach the builder.
        if (!response.status.isSuccess()) throwCancelSimulationJobBatchError(context, call, payload)
        val builder = CancelSimulationJobBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
