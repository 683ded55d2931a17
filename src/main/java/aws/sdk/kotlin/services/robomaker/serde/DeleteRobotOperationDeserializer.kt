/*
 * Turns the reply to a delete-robot call into a DeleteRobotResponse. A non-success status goes to
 * the error path. On success the payload is never read, so the response is built from an empty
 * builder.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteRobotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRobotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRobotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRobotResponse {
        // throwDeleteRobotError returns Nothing, so a failing status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDeleteRobotError(context, call, payload)

        val builder = DeleteRobotResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwDeleteRobotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)
