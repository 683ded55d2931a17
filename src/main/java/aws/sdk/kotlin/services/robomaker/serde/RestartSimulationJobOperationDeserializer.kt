package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestartSimulationJobOperationDeserializer : HttpDeserializer.NonStreaming<RestartSimulationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestartSimulationJobResponse {
        val response = call.response
        // Any non-success status throws here and never returns.
        if (!response.status.isSuccess()) {
            throwRestartSimulationJobError(context, call, payload)
        }

        // No response members are read from the payload, so the result is always an empty builder.
        val builder = RestartSimulationJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
