/*
 * Builds the POST request to /deleteWorldTemplate. Its JSON body carries the optional template
 * string, written by serializeDeleteWorldTemplateOperationBody.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DeleteWorldTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteWorldTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWorldTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/deleteWorldTemplate"
        val payload = serializeDeleteWorldTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only if no value is already present, and only for a
        // non-Empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteWorldTemplateOperationBody(context: ExecutionContext, input: DeleteWorldTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATE_DESCRIPTOR)
    }


    // beginStruct writes the opening of the JSON object and endStruct writes its close, so the
    // field call must sit between them inside apply.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null template writes no key and leaves {}. With template = "t1" the body is
        // {"template":"t1"}.
        input.template?.let { template -> field(TEMPLATE_DESCRIPTOR, template) }
    }.endStruct()

    // toByteArray is called after endStruct, so the returned bytes hold the closed object.
    return serializer.toByteArray()
}
