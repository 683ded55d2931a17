/*
 * Turns a CreateRobotApplicationRequest into an HTTP POST request with a JSON object body. The
 * serializer class sets the method and path, then calls the body function. That function writes
 * each non-null request property under its JSON key and passes nested structures and list elements
 * to their own document serializers. The resulting bytes become the request body, and the JSON
 * content type is added afterwards.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationRequest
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
 * Builds the descriptors on every call, then writes one JSON object and returns its bytes; when
 * every property is null, no member is written.
 */
internal fun serializeCreateRobotApplicationOperationBody(context: ExecutionContext, input: CreateRobotApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Groups the five field descriptors into the object descriptor that serializeStruct uses for
    // the enclosing JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROBOTSOFTWARESUITE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is guarded by ?.also, so a null property is left out of the JSON entirely
        // rather than written as null.
        input.environment?.also {
            // Nested structures are not written inline here; the field call delegates to
            // serializeEnvironmentDocument, and the software suite below is handled the same way
            // through its own function.
            field(ENVIRONMENT_DESCRIPTOR, it, ::serializeEnvironmentDocument)
        }

        input.name?.also {
            field(NAME_DESCRIPTOR, it)
        }

        input.robotSoftwareSuite?.also {
            field(ROBOTSOFTWARESUITE_DESCRIPTOR, it, ::serializeRobotSoftwareSuiteDocument)
        }

        input.sources?.also {
            // Each source config becomes one array element, in list order, through
            // serializeSourceConfigDocument; an empty list still yields an empty array, because
            // the null check is on the list and not on its size.
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSourceConfigDocument))
                }
            }
        }

        input.tags?.also {
            // Tags are written as members of a JSON object in the map's own iteration order, so a
            // map holding two tags yields an object with two members.
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    entry(key0, value0)
                }
            }
        }
    }

    return serializer.toByteArray()
}

/**
 * Sends the request as a POST to /createRobotApplication with a JSON body.
 */
internal class CreateRobotApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateRobotApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRobotApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/createRobotApplication"
        }

        val payload = serializeCreateRobotApplicationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves in place any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
