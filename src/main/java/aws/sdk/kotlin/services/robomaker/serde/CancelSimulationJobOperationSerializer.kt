/*
 * Builds the HTTP request that cancels a simulation job. serialize sets the method and path, then
 * asks serializeCancelSimulationJobOperationBody for the JSON bytes and wraps them as the request
 * body. The body function makes its own JsonSerializer on each call, so every request starts from
 * an empty buffer and no state is shared between calls.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobRequest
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
 * Sends the request as a POST to /cancelSimulationJob with a JSON body.
 */
internal class CancelSimulationJobOperationSerializer : HttpSerializer.NonStreaming<CancelSimulationJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelSimulationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/cancelSimulationJob"
        }

        val payload = serializeCancelSimulationJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves in place
        // any Content-Type value that an earlier step already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The JSON object has a single field, job.
 */
internal fun serializeCancelSimulationJobOperationBody(context: ExecutionContext, input: CancelSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor is a local value, so it is rebuilt on every call, and its index comes from
    // its place in OBJ_DESCRIPTOR.
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When job is null, the key is left out and the object is written with no keys.
        input.job?.let { field(JOB_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
