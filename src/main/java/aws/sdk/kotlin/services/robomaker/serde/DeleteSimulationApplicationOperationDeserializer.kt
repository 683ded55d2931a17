package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSimulationApplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSimulationApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSimulationApplicationResponse {
        val response = call.response
        // throwDeleteSimulationApplicationError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwDeleteSimulationApplicationError(context, call, payload)

        // The success payload is never read, so the response holds no fields from it.
        val builder = DeleteSimulationApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
