package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRobotApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateRobotApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRobotApplicationResponse {
        if (!call.response.status.isSuccess()) throwCreateRobotApplicationError(context, call, payload)

        val builder = CreateRobotApplicationResponse.Builder()
        if (payload != null) {
            deserializeCreateRobotApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
