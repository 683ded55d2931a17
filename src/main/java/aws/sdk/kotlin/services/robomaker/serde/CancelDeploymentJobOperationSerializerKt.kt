package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object whose only possible member is "job".
 */
internal fun serializeCancelDeploymentJobOperationBody(context: ExecutionContext, input: CancelDeploymentJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null job is left out of the object rather than written as null, so the member appears
        // only when set.
        input.job?.let { field(JOB_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
