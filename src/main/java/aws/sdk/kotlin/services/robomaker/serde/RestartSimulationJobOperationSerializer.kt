/*
 * Builds the HTTP request for RestartSimulationJob as a POST to /restartSimulationJob with a JSON
 * body. serialize sets the method and path, takes the body bytes from the helper, and then
 * defaults Content-Type. The helper declares one field, "job", and writes it only when input.job
 * is non-null, so a null job gives an object with no keys.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobRequest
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

class RestartSimulationJobOperationSerializer : HttpSerializer.NonStreaming<RestartSimulationJobRequest> {
    override fun serialize(context: ExecutionContext, input: RestartSimulationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/restartSimulationJob"
        body = HttpBody.fromBytes(serializeRestartSimulationJobOperationBody(context, input))

        // setMissing leaves any Content-Type already on the builder in place and only fills it
        // when absent.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeRestartSimulationJobOperationBody(context: ExecutionContext, input: RestartSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }

    serializer.run {
        beginStruct(OBJ_DESCRIPTOR).run {
            // A null job omits the key entirely rather than writing a JSON null; job "j1" yields
            // {"job":"j1"}.
            input.job?.let { field(JOB_DESCRIPTOR, it) }
            // The struct must be closed before toByteArray reads the serializer, or the object
            // would be left unterminated.
            endStruct()
        }
    }
    return serializer.toByteArray()
}
