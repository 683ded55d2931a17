/*
 * Turns a DescribeWorldTemplateRequest into an HTTP request. The class sets the method and a fixed
 * path, then hands the body to serializeDescribeWorldTemplateOperationBody, which writes JSON
 * bytes from the request's template member. The Content-Type step runs last because it depends on
 * the body already being assigned.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateRequest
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
 * Sends the request as a POST to /describeWorldTemplate with a JSON body.
 */
internal class DescribeWorldTemplateOperationSerializer : HttpSerializer.NonStreaming<DescribeWorldTemplateRequest> {
    /**
     * Nothing from input goes into the path or headers; the request data reaches the HTTP request
     * only through the body bytes built below.
     */
    override fun serialize(context: ExecutionContext, input: DescribeWorldTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describeWorldTemplate"
        }

        val payload = serializeDescribeWorldTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The check runs after the body is assigned, so an Empty body gets no Content-Type;
        // setMissing keeps any Content-Type the builder already carries.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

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
        // A null template is left out, so a request without one serializes to an object with no
        // members.
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
