/*
 * Builds the HTTP request for the DescribeWorld call. serialize sets a POST to /describeWorld and
 * takes its body from serializeDescribeWorldOperationBody, which writes the request's world value
 * as a one-field JSON object.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldRequest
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

internal class DescribeWorldOperationSerializer : HttpSerializer.NonStreaming<DescribeWorldRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeWorldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describeWorld"
        }

        // The body is a JSON object even when world is null; it is then {} rather than empty
        // bytes.
        val payload = serializeDescribeWorldOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already set. Because the body holds at least {}, this
        // branch is taken here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeWorldOperationBody(context: ExecutionContext, input: DescribeWorldRequest): ByteArray {
    val serializer = JsonSerializer()
    val WORLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("world"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null world is left out rather than written as null; with world "abc" the body is
        // {"world":"abc"}.
        input.world?.let { field(WORLD_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
