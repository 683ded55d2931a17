package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON object has a single field, job.
 */
internal fun serializeCancelSimulationJobOperationBody(context: ExecutionContext, input: CancelSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.job?.let { field(JOB_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
