/*
 * Turns a DeleteRobotRequest into a POST request to /deleteRobot.
 * serializeDeleteRobotOperationBody builds the JSON body, and the class only sets the method,
 * path, body and content type.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteRobotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteRobotOperationSerializer : HttpSerializer.NonStreaming<DeleteRobotRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRobotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/deleteRobot"
        val payload = serializeDeleteRobotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing keeps any value a caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteRobotOperationBody(context: ExecutionContext, input: DeleteRobotRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call. The JSON key comes from JsonSerialName, not from
    // the Kotlin property name.
    val ROBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("robot"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROBOT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null robot writes no key, so the body is {}. With robot = "r1" the body is
        // {"robot":"r1"}.
        input.robot?.let { field(ROBOT_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
