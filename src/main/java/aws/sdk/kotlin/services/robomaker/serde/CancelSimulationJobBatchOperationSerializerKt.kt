package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a JSON object with at most one member, "batch".
 */
internal fun serializeCancelSimulationJobBatchOperationBody(context: ExecutionContext, input: CancelSimulationJobBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    val BATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When batch is null, the member is omitted entirely instead of being serialized as a JSON
        // null.
        input.batch?.let { field(BATCH_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
