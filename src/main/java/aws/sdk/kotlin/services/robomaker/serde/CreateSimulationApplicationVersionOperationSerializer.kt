/*
 * Turns a CreateSimulationApplicationVersionRequest into an HTTP POST to
 * /createSimulationApplicationVersion with a JSON body. serialize sets the method and path, then
 * calls serializeCreateSimulationApplicationVersionOperationBody to build the payload bytes before
 * attaching headers. The body function declares one field descriptor per JSON key, groups them
 * into an object descriptor, and writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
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

internal class CreateSimulationApplicationVersionOperationSerializer : HttpSerializer.NonStreaming<CreateSimulationApplicationVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSimulationApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/createSimulationApplicationVersion"
        }

        val payload = serializeCreateSimulationApplicationVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type header that is already present in place, so JSON is
        // only a default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateSimulationApplicationVersionOperationBody(context: ExecutionContext, input: CreateSimulationApplicationVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the JsonSerialName values are the exact JSON
    // keys that get written.
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val CURRENTREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentRevisionId"))
    val IMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageDigest"))
    val S3ETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3Etags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(CURRENTREVISIONID_DESCRIPTOR)
        field(IMAGEDIGEST_DESCRIPTOR)
        field(S3ETAGS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // application set yields {"application":...}.
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
        input.currentRevisionId?.let { field(CURRENTREVISIONID_DESCRIPTOR, it) }
        input.imageDigest?.let { field(IMAGEDIGEST_DESCRIPTOR, it) }
        // Each element is written as a JSON string in the list's iteration order, and an empty
        // non-null list still emits "s3Etags":[].
        input.s3Etags?.let { listField(S3ETAGS_DESCRIPTOR) {
            for (element0 in it) {
                serializeString(element0)
            }
        } }
        
    }.endStruct()
    return serializer.toByteArray()
}
