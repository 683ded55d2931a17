/*
 * Turns a CreateSimulationApplicationRequest into an HTTP request. The body function writes the
 * request's non-null properties into one JSON object, using one field descriptor per property.
 * Nested structures and list elements are passed to the per-type document serializers named in the
 * field calls, and tags are written as a map of entries. The serializer class then builds a POST,
 * attaches those bytes as the body, and sets a JSON Content-Type only when none is already
 * present.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationRequest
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
 * Returns the JSON text as bytes. Only non-null properties become members, so a request with every
 * property null yields an object with no members.
 */
internal fun serializeCreateSimulationApplicationOperationBody(
    context: ExecutionContext,
    input: CreateSimulationApplicationRequest
): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with a serial kind, which tells the serializer whether it
    // is writing a nested object, a string, an array or a map.
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RENDERINGENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderingEngine"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SIMULATIONSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simulationSoftwareSuite"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // The field() calls in the struct block below refer to these same descriptor instances, so
    // every descriptor used there is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENVIRONMENT_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(RENDERINGENGINE_DESCRIPTOR)
            field(ROBOTSOFTWARESUITE_DESCRIPTOR)
            field(SIMULATIONSOFTWARESUITE_DESCRIPTOR)
            field(SOURCES_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as JSON null.
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeEnvironmentDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.renderingEngine?.let { field(RENDERINGENGINE_DESCRIPTOR, it, ::serializeRenderingEngineDocument) }
        input.robotSoftwareSuite?.let { field(ROBOTSOFTWARESUITE_DESCRIPTOR, it, ::serializeRobotSoftwareSuiteDocument) }
        input.simulationSoftwareSuite?.let { field(SIMULATIONSOFTWARESUITE_DESCRIPTOR, it, ::serializeSimulationSoftwareSuiteDocument) }
        // Only a null list is skipped, so an empty list is still written as an empty array. Each
        // element goes through serializeSourceConfigDocument.
        input.sources?.let { listField(SOURCES_DESCRIPTOR) { for (el0 in it)  { serializeSdkSerializable(asSdkSerializable(el0, ::serializeSourceConfigDocument)) } } }
        // Written as a JSON object with one member per map entry, in the map's iteration order.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((key, value) in it) { entry(key, value) } } }
    }

    return serializer.toByteArray()
}

/**
 * Sends the request as a POST to /createSimulationApplication with a JSON body.
 */
internal class CreateSimulationApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateSimulationApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSimulationApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so this literal is used as is.
            path.encoded = "/createSimulationApplication"
        }

        // The body is built from the input on every call, even when all of its properties are
        // null.
        val payload = serializeCreateSimulationApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that was already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
