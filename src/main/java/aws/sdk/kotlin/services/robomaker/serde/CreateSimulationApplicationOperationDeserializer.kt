package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSimulationApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSimulationApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSimulationApplicationResponse {
        if (!call.response.status.isSuccess()) throwCreateSimulationApplicationError(context, call, payload)

        val builder = CreateSimulationApplicationResponse.Builder()
        if (payload != null) {
            deserializeCreateSimulationApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
