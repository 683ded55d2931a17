/*
 * Builds the HTTP request that starts a simulation job batch. The serializer class sets the method
 * and fixed path, then hands the input to the body function and attaches the returned bytes as the
 * body. The body function declares one descriptor per JSON key, groups them into an object
 * descriptor, and writes the request as a single JSON object. A client request token is written on
 * every call, even when the input has none.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the descriptors locally on each call, then writes the fields in declaration order. A null
 * batchPolicy, createSimulationJobRequests or tags is left out of the JSON object rather than
 * written as null.
 */
internal fun serializeStartSimulationJobBatchOperationBody(context: ExecutionContext, input: StartSimulationJobBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    val BATCHPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchPolicy"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val CREATESIMULATIONJOBREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("createSimulationJobRequests"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHPOLICY_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(CREATESIMULATIONJOBREQUESTS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.batchPolicy?.let { field(BATCHPOLICY_DESCRIPTOR, it, ::serializeBatchPolicyDocument) }
        // When the caller gives no token, one comes from the context's idempotency token provider.
        // For example, an input with clientRequestToken null still yields a body with a
        // clientRequestToken key, holding the generated value.
        if (input.clientRequestToken != null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
        } else {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        if (input.createSimulationJobRequests != null) {
            listField(CREATESIMULATIONJOBREQUESTS_DESCRIPTOR) {
                for (el0 in input.createSimulationJobRequests) {
                    // Each list element is written as a nested object by
                    // serializeSimulationJobRequestDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSimulationJobRequestDocument))
                }
            }
        }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((k0, v1) in input.tags) {
                    // Tags are written as a JSON object, one key per map entry, in the map's
                    // iteration order.
                    entry(k0, v1)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/**
 * Sends the request as a POST to /startSimulationJobBatch with a JSON body.
 */
internal class StartSimulationJobBatchOperationSerializer : HttpSerializer.NonStreaming<StartSimulationJobBatchRequest> {
    override fun serialize(context: ExecutionContext, input: StartSimulationJobBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/startSimulationJobBatch"
        }

        val payload = serializeStartSimulationJobBatchOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing keeps any value a caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
