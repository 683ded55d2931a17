@file:JvmName("GetWorldTemplateBodyOperationSerializerKt")

package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null fields are omitted rather than written as JSON null, so a request with neither field set
 * serializes to an empty object.
 */
internal fun serializeGetWorldTemplateBodyOperationBody(context: ExecutionContext, input: GetWorldTemplateBodyRequest): ByteArray {
    val serializer = JsonSerializer()
    val GENERATIONJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generationJob"))
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATIONJOB_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.generationJob?.let { field(GENERATIONJOB_DESCRIPTOR, it) }
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
