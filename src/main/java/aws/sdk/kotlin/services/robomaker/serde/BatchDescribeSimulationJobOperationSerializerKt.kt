@file:JvmName("BatchDescribeSimulationJobOperationSerializerKt")

package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only `jobs` is written. When it is null the key is left out rather than sent as JSON null, while
 * an empty list is still written as [].
 */
internal fun serializeBatchDescribeSimulationJobOperationBody(context: ExecutionContext, input: BatchDescribeSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
    }

    serializer.serializeStruct(rootDescriptor) {
        if (input.jobs != null) {
            listField(JOBS_DESCRIPTOR) {
                for (el0 in input.jobs) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
