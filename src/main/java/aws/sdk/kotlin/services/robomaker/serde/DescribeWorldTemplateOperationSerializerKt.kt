package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON object has a single field, template.
 */
internal fun serializeDescribeWorldTemplateOperationBody(context: ExecutionContext, input: DescribeWorldTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
