/*
 * Builds the HTTP request for CancelDeploymentJob: a POST to a fixed path with a JSON body that
 * carries only the job field of the input. The serializer sets the method and path, gets the body
 * bytes from serializeCancelDeploymentJobOperationBody and then adds the JSON content type.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobRequest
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

internal class CancelDeploymentJobOperationSerializer : HttpSerializer.NonStreaming<CancelDeploymentJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelDeploymentJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/cancelDeploymentJob"
        }
        // No request field goes into the path or the headers; the input reaches the wire only
        // through these body bytes.
        val payload = serializeCancelDeploymentJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCancelDeploymentJobOperationBody(context: ExecutionContext, input: CancelDeploymentJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built anew on each call, and "job" is the JSON key the field is written
    // under.
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("job"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null job is left out of the object rather than written as null, so the body can be an
        // object with no fields.
        input.job?.let { field(JOB_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
