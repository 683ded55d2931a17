package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRestartSimulationJobOperationBody(context: ExecutionContext, input: RestartSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }

    serializer.run {
        beginStruct(OBJ_DESCRIPTOR).run {
            // A null job is left out rather than written as JSON null.
            input.job?.let { field(JOB_DESCRIPTOR, it) }
            endStruct()
        }
    }
    // With no job set, the body is the empty object "{}".
    return serializer.toByteArray()
}
