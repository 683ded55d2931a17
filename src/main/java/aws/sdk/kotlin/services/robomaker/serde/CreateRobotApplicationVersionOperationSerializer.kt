/*
 * Builds the POST request that creates a new version of a robot application. serialize fixes the
 * method and path, then uses the JSON bytes from
 * serializeCreateRobotApplicationVersionOperationBody as the body. The body function writes only
 * the members that are set, so the request carries just what the caller filled in, and a fresh
 * JsonSerializer is used for each call.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionRequest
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
 * Sends the request as a POST to /createRobotApplicationVersion with a JSON body.
 */
internal class CreateRobotApplicationVersionOperationSerializer : HttpSerializer.NonStreaming<CreateRobotApplicationVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRobotApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/createRobotApplicationVersion"
        }

        val payload = serializeCreateRobotApplicationVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing leaves alone a
        // header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null members are left out; an empty s3Etags list is still written as [].
 */
internal fun serializeCreateRobotApplicationVersionOperationBody(context: ExecutionContext, input: CreateRobotApplicationVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor indexes follow the order of the field calls in OBJ_DESCRIPTOR. The JSON key
    // names come from JsonSerialName.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // application, currentRevisionId and imageDigest are written as plain strings, with no
        // checks made here.
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
        input.currentRevisionId?.let { field(CURRENTREVISIONID_DESCRIPTOR, it) }
        input.imageDigest?.let { field(IMAGEDIGEST_DESCRIPTOR, it) }
        // Each etag is written as a JSON string in list order, and duplicates are kept, so a list
        // holding "x" twice becomes ["x","x"].
        input.s3Etags?.let { listField(S3ETAGS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
    }
    return serializer.toByteArray()
}
