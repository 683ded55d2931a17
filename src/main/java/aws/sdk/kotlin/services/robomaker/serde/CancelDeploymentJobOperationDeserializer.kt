package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the response to cancelling a deployment job. On success no fields are read from the
 * payload.
 */
internal class CancelDeploymentJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelDeploymentJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelDeploymentJobResponse {
        val response = call.response
        // A non-success status never returns, because the error helper throws. The builder below
        // runs only for successful calls.
        if (!response.status.isSuccess()) throwCancelDeploymentJobError(context, call, payload)
        val builder = CancelDeploymentJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
