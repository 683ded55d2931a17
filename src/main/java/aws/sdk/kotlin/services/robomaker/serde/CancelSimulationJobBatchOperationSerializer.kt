/*
 * Builds the CancelSimulationJobBatch HTTP request: a POST to a fixed path whose JSON body holds
 * just the batch field. serialize gets the body bytes from
 * serializeCancelSimulationJobBatchOperationBody and sets the content type only on a non-empty
 * body.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchRequest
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

internal class CancelSimulationJobBatchOperationSerializer : HttpSerializer.NonStreaming<CancelSimulationJobBatchRequest> {
    override fun serialize(context: ExecutionContext, input: CancelSimulationJobBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/cancelSimulationJobBatch"
        }
        // The input reaches the request only through this body; the path and the headers do not
        // depend on it.
        val payload = serializeCancelSimulationJobBatchOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type on the builder is kept, and application/json is added only
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCancelSimulationJobBatchOperationBody(context: ExecutionContext, input: CancelSimulationJobBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    // Both descriptors are local to each call, and "batch" is the JSON key under which the field
    // is written.
    val BATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When batch is null the key is omitted instead of being written as a JSON null, which
        // leaves an object with no fields.
        input.batch?.let { field(BATCH_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
