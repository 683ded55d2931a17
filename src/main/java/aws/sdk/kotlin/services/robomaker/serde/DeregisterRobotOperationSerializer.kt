/*
 * Builds a POST request to /deregisterRobot that carries a fleet and a robot in its JSON body.
 * serialize sets the method and path, then asks serializeDeregisterRobotOperationBody for the JSON
 * bytes and wraps them as the body. The body function makes a fresh JsonSerializer on each call,
 * so nothing is shared between requests.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Sends the request as a POST to /deregisterRobot with a JSON body.
 */
internal class DeregisterRobotOperationSerializer : HttpSerializer.NonStreaming<DeregisterRobotRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterRobotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/deregisterRobot"
        }

        val payload = serializeDeregisterRobotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing leaves alone a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the fleet and the robot; null members are left out.
 */
internal fun serializeDeregisterRobotOperationBody(context: ExecutionContext, input: DeregisterRobotRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor indexes follow the order of the field calls in OBJ_DESCRIPTOR. The JSON key
    // names come from JsonSerialName.
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleet"))
    val ROBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("robot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEET_DESCRIPTOR)
        field(ROBOT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each string is written as it stands, so fleet "f1" and robot "r1" give
        // {"fleet":"f1","robot":"r1"}. With both null, the object is written with no keys.
        input.fleet?.let { field(FLEET_DESCRIPTOR, it) }
        input.robot?.let { field(ROBOT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
