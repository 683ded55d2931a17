/*
 * Turns an UpdateSimulationApplicationRequest into an HTTP request. The class sets the method,
 * path and header, and calls the top-level function to render the body. That function describes
 * the JSON object with one field descriptor per request property. It then writes only the non-null
 * properties, handing nested structures and each element of sources to their own document
 * serializers. No state is shared between calls: each call builds fresh descriptors, a fresh
 * JsonSerializer and a fresh request builder.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationRequest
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
 * Returns the finished JSON as bytes; a request whose properties are all null yields an empty JSON
 * object.
 */
internal fun serializeUpdateSimulationApplicationOperationBody(context: ExecutionContext, input: UpdateSimulationApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its kind, and the same instance is used both
    // in OBJ_DESCRIPTOR and in the matching field call below.
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val CURRENTREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentRevisionId"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val RENDERINGENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderingEngine"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SIMULATIONSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simulationSoftwareSuite"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    // The object descriptor lists the members in this order, and serializeStruct opens and closes
    // the JSON object around the block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(CURRENTREVISIONID_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(RENDERINGENGINE_DESCRIPTOR)
        field(ROBOTSOFTWARESUITE_DESCRIPTOR)
        field(SIMULATIONSOFTWARESUITE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so its key is absent from
        // the body.
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
        input.currentRevisionId?.let { field(CURRENTREVISIONID_DESCRIPTOR, it) }
        // Struct-kind members pass a function reference that writes the nested object's members.
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeEnvironmentDocument) }
        input.renderingEngine?.let { field(RENDERINGENGINE_DESCRIPTOR, it, ::serializeRenderingEngineDocument) }
        input.robotSoftwareSuite?.let { field(ROBOTSOFTWARESUITE_DESCRIPTOR, it, ::serializeRobotSoftwareSuiteDocument) }
        input.simulationSoftwareSuite?.let { field(SIMULATIONSOFTWARESUITE_DESCRIPTOR, it, ::serializeSimulationSoftwareSuiteDocument) }
        // Only a null list is omitted; an empty list still writes "sources" as an empty JSON
        // array.
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in input.sources) {
                    // Each element is wrapped so that the list writer can run
                    // serializeSourceConfigDocument on it, and the list order is kept.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSourceConfigDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

/**
 * Sends the request as a POST to /updateSimulationApplication with a JSON body.
 */
internal class UpdateSimulationApplicationOperationSerializer : HttpSerializer.NonStreaming<UpdateSimulationApplicationRequest> {
    /**
     * Every call builds a new request: a POST to a fixed path with no path or query parameters,
     * since all request data goes into the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: UpdateSimulationApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/updateSimulationApplication"
        }

        val payload = serializeUpdateSimulationApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already set, and the check keeps the header
        // off an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
