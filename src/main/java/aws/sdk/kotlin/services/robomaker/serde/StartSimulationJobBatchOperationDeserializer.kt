package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSimulationJobBatchOperationDeserializer : HttpDeserializer.NonStreaming<StartSimulationJobBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSimulationJobBatchResponse {
        if (!call.response.status.isSuccess()) throwStartSimulationJobBatchError(context, call, payload)

        val builder = StartSimulationJobBatchResponse.Builder()
        if (payload != null) {
            deserializeStartSimulationJobBatchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
