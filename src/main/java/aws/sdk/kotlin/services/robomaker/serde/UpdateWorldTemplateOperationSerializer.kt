/*
 * Builds the HTTP request for UpdateWorldTemplate: a POST to a fixed path whose body is the input
 * written as JSON by the body function. The serializer class owns the method, path and headers,
 * while only the body function decides which members appear. Unlike the SyncDeploymentJob
 * serializer, it generates nothing from the execution context.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateRequest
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

/**
 * Sends the request as a POST to /updateWorldTemplate with a JSON body.
 */
internal class UpdateWorldTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateWorldTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWorldTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No input member goes into the path or query; template, name and templateBody all
            // travel in the body.
            path.encoded = "/updateWorldTemplate"
        }

        val payload = serializeUpdateWorldTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not empty, and setMissing adds it only if no
        // value is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null members are left out of the JSON object.
 */
internal fun serializeUpdateWorldTemplateOperationBody(context: ExecutionContext, input: UpdateWorldTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is optional; a null member leaves out its key rather than writing JSON null.
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.templateBody?.let { field(TEMPLATEBODY_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct has closed the object, so the JSON returned is
    // complete.
    return serializer.toByteArray()
}
