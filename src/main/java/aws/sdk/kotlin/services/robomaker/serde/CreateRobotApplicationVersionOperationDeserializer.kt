package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRobotApplicationVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateRobotApplicationVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRobotApplicationVersionResponse {
        val response = call.response
        // A non-success status is passed to the error function before any builder exists or any
        // body is read.
        if (!response.status.isSuccess()) throwCreateRobotApplicationVersionError(context, call, payload)
        val builder = CreateRobotApplicationVersionResponse.Builder()

        // With a null payload the builder keeps its defaults and still goes through correctErrors
        // and build.
        payload?.let { deserializeCreateRobotApplicationVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
