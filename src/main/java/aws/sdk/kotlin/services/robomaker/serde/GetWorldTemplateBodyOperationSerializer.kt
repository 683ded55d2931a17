/*
 * Builds the HTTP request for GetWorldTemplateBody as a POST to a fixed path. Its JSON body holds
 * generationJob and template when they are set. serialize gets the bytes from
 * serializeGetWorldTemplateBodyOperationBody and then adds a JSON content type.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetWorldTemplateBodyOperationSerializer : HttpSerializer.NonStreaming<GetWorldTemplateBodyRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorldTemplateBodyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/getWorldTemplateBody"
        }
        builder.body = HttpBody.fromBytes(serializeGetWorldTemplateBodyOperationBody(context, input))
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

internal fun serializeGetWorldTemplateBodyOperationBody(context: ExecutionContext, input: GetWorldTemplateBodyRequest): ByteArray {
    val serializer = JsonSerializer()
    val GENERATIONJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generationJob"))
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATIONJOB_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
    }

    // Null fields are left out of the object, so a request with neither field set serializes as an
    // empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.generationJob?.let { field(GENERATIONJOB_DESCRIPTOR, it) }
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
