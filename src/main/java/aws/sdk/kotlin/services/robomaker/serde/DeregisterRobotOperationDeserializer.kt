package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterRobotOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterRobotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterRobotResponse {
        val response = call.response
        // A non-success status goes to throwDeregisterRobotError before any body parsing.
        if (!response.status.isSuccess()) throwDeregisterRobotError(context, call, payload)
        val builder = DeregisterRobotResponse.Builder()
        // A null payload is not an error. The response is built with nothing set from a body.
        payload?.let { deserializeDeregisterRobotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
