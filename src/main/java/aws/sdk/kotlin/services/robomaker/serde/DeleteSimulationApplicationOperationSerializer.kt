/*
 * Builds the POST request to /deleteSimulationApplication. Its JSON body holds the optional
 * application and applicationVersion strings written by
 * serializeDeleteSimulationApplicationOperationBody.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteSimulationApplicationOperationSerializer : HttpSerializer.NonStreaming<DeleteSimulationApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSimulationApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/deleteSimulationApplication"
        val payload = serializeDeleteSimulationApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not HttpBody.Empty, and an existing header
        // value is left in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteSimulationApplicationOperationBody(context: ExecutionContext, input: DeleteSimulationApplicationRequest): ByteArray {
    val serializer = JsonSerializer()

    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))

    // Both field descriptors are registered on the object descriptor that serializeStruct uses to
    // open and close the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Each property is written only when non-null, so the keys can be absent independently.
        // With application = "a" and applicationVersion = null the body is {"application":"a"},
        // and with both null it is {}.
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }

        // Key order in the output follows the order of these calls, with application first.
        input.applicationVersion?.let { field(APPLICATIONVERSION_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
