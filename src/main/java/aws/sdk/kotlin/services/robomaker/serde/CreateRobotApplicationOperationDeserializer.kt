/*
 * Turns the HTTP reply to a create-robot-application call into a CreateRobotApplicationResponse.
 * deserialize first sends any non-success status to the error path, which never returns. On
 * success it fills a builder from the JSON body through
 * deserializeCreateRobotApplicationOperationBody, then calls correctErrors and build. The nested
 * environment, robot software suite and each source go to their document deserializers, which all
 * read from the same deserializer, so the read position stays in step.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.Source
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class CreateRobotApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateRobotApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRobotApplicationResponse {
        // throwCreateRobotApplicationError returns Nothing, so a failing status ends the call
        // here, and the builder below is made only for successful replies.
        if (!call.response.status.isSuccess()) throwCreateRobotApplicationError(context, call, payload)

        val builder = CreateRobotApplicationResponse.Builder()
        // A null payload skips parsing, so every field stays unset, but correctErrors and build
        // still run.
        if (payload != null) {
            deserializeCreateRobotApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the codes of CreateSimulationApplicationVersion.
 */
internal fun throwCreateRobotApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwCreateSimulationApplicationVersionError(context, call, payload)

/**
 * Fills builder from a JSON object. Fields missing from the payload stay unset.
 */
internal fun deserializeCreateRobotApplicationOperationBody(builder: CreateRobotApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The nine descriptors get their indexes from their order in OBJ_DESCRIPTOR. Each when branch
    // below matches one of them, so a new field needs both a descriptor here and a branch there.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionId"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(ROBOTSOFTWARESUITE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested object is read through deserializer itself, so it uses up the whole
                // environment value before the next key is looked up.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeEnvironmentDocument(deserializer)
                // lastUpdatedAt is read as seconds since the Unix epoch, so a value of 90 gives an
                // instant 90 seconds after the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                ROBOTSOFTWARESUITE_DESCRIPTOR.index -> builder.robotSoftwareSuite = deserializeRobotSoftwareSuiteDocument(deserializer)
                SOURCES_DESCRIPTOR.index -> builder.sources =
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<Source>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and then skipped
                            // by continue, so [s1, null, s2] gives a list of two sources.
                            val el0 = if (nextHasValue()) { deserializeSourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is null is dropped the same way. If a key appears
                            // twice, the later value overwrites the earlier one in map0.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
