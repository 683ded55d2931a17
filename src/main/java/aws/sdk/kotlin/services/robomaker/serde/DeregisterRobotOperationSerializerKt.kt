package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the fleet and the robot; null members are left out.
 */
internal fun serializeDeregisterRobotOperationBody(context: ExecutionContext, input: DeregisterRobotRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleet"))
    val ROBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("robot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEET_DESCRIPTOR)
        field(ROBOT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleet?.let { field(FLEET_DESCRIPTOR, it) }
        input.robot?.let { field(ROBOT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
