package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSimulationApplicationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSimulationApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSimulationApplicationResponse {
        if (!call.response.status.isSuccess()) throwUpdateSimulationApplicationError(context, call, payload)

        val builder = UpdateSimulationApplicationResponse.Builder()
        if (payload != null) {
            deserializeUpdateSimulationApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
