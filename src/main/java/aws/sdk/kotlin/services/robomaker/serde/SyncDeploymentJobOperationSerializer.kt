/*
 * Builds the HTTP request for SyncDeploymentJob. The class sets the method and path, then asks the
 * body function for JSON bytes and attaches them. The body function always writes
 * clientRequestToken, taking one from the idempotency token provider in the execution context when
 * the input has none.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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
 * Sends the request as a POST to /syncDeploymentJob with a JSON body.
 */
internal class SyncDeploymentJobOperationSerializer : HttpSerializer.NonStreaming<SyncDeploymentJobRequest> {
    override fun serialize(context: ExecutionContext, input: SyncDeploymentJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set already encoded and takes no input values, so every request goes to
            // the same path.
            path.encoded = "/syncDeploymentJob"
        }

        val payload = serializeSyncDeploymentJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not empty, and setMissing keeps any value
        // already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * clientRequestToken is always written, from the idempotency token provider when the request has none.
 */
internal fun serializeSyncDeploymentJobOperationBody(context: ExecutionContext, input: SyncDeploymentJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(FLEET_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When input.clientRequestToken is null, the value from generateToken is only written into
        // the body; it is not stored back on the input.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        input.fleet?.let { field(FLEET_DESCRIPTOR, it) }
    }
    // The serializer is local to this call, so the returned bytes hold exactly this one object.
    return serializer.toByteArray()
}
