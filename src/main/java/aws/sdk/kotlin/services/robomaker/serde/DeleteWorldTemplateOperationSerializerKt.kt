package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A null template is left out of the body entirely rather than written as a JSON null, so a
 * request without one serializes to an empty object.
 */
internal fun serializeDeleteWorldTemplateOperationBody(context: ExecutionContext, input: DeleteWorldTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATE_DESCRIPTOR)
    }


    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.template?.let { builtTemplate -> field(TEMPLATE_DESCRIPTOR, builtTemplate) }
    }.endStruct()

    return serializer.toByteArray()
}
