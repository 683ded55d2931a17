package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON object has a single field, world.
 */
internal fun serializeDescribeWorldOperationBody(context: ExecutionContext, input: DescribeWorldRequest): ByteArray {
    val serializer = JsonSerializer()
    val WORLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("world"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null world is left out entirely, giving {} instead of a null field.
        input.world?.let { field(WORLD_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
