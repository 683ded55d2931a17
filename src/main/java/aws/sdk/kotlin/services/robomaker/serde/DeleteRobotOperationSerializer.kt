package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteRobotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST /deleteRobot request, sending the robot identifier in a JSON body.
 */
class DeleteRobotOperationSerializer : HttpSerializer.NonStreaming<DeleteRobotRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRobotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/deleteRobot"
        val payload = serializeDeleteRobotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
