package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSimulationApplicationVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateSimulationApplicationVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSimulationApplicationVersionResponse {
        // Non-success statuses go to the error handler before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateSimulationApplicationVersionError(context, call, payload)
        }

        val builder = CreateSimulationApplicationVersionResponse.Builder()

        // With no payload, the response is built without any body fields.
        if (payload != null) {
            deserializeCreateSimulationApplicationVersionOperationBody(builder, payload)
        }

        // Runs on every successful path, including an empty body.
        builder.correctErrors()
        return builder.build()
    }
}
