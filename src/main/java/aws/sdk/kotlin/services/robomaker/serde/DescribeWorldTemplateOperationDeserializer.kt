/*
 * Turns the HTTP reply of the DescribeWorldTemplate call into a DescribeWorldTemplateResponse or a
 * thrown exception. It follows the DescribeWorld order: status check, optional JSON body parse,
 * correctErrors, build. Error replies go through a one-line wrapper to throwDescribeWorldError, so
 * they map to the same exception types and fallback as DescribeWorld. The body parser reads seven
 * top-level fields, two epoch-second timestamps and one string map, and skips any other key.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeWorldTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorldTemplateResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeWorldTemplateResponse {
        // Returns Nothing on a non-success status, so no builder is made for an error reply.
        if (!call.response.status.isSuccess()) throwDescribeWorldTemplateError(context, call, payload)

        val builder = DescribeWorldTemplateResponse.Builder()

        // With no payload, no field is set before correctErrors and build.
        if (payload != null) {
            deserializeDescribeWorldTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwDescribeWorldTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)

/**
 * Same loop shape as the DescribeWorld body parser. Here clientRequestToken, lastUpdatedAt, name
 * and version take the place of generationJob, template and worldDescriptionBody.
 */
internal fun deserializeDescribeWorldTemplateOperationBody(builder: DescribeWorldTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Field indexes follow the order of these seven calls. A new field needs both a descriptor
    // here and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLIENTREQUESTTOKEN_DESCRIPTOR.index -> builder.clientRequestToken = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // lastUpdatedAt uses the same epoch-seconds format as createdAt, so both become
                // Instants on one scale.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // deserializeNull consumes the JSON null so the reader stays in step
                            // before continue. The key then stays absent from map0 instead of
                            // mapping to null.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites the earlier entry, so the last value wins.
                            map0[k0] = v0
                        }
                        map0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // The end of the object is the only exit from the loop, and keys outside the seven
                // descriptors go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
