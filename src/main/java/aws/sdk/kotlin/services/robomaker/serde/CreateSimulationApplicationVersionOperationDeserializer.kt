/*
 * Turns the HTTP response of the create-version call into either a
 * CreateSimulationApplicationVersionResponse or a thrown exception. The deserializer class checks
 * the status first. A non-success status goes to throwCreateSimulationApplicationVersionError,
 * which never returns. Otherwise the body function fills a response builder from the JSON payload,
 * and the builder is then corrected and built. For errors, the error code is read from the headers
 * and payload, a matching exception deserializer is picked, and error metadata is attached before
 * throwing. Body parsing walks the JSON object one member at a time and ignores unknown members.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.sdk.kotlin.services.robomaker.model.Source
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateSimulationApplicationVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateSimulationApplicationVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSimulationApplicationVersionResponse {
        // The error function returns Nothing, so the code below only runs for a success status.
        if (!call.response.status.isSuccess()) {
            throwCreateSimulationApplicationVersionError(context, call, payload)
        }

        val builder = CreateSimulationApplicationVersionResponse.Builder()

        // A null payload leaves every field unset, but a response is still built.
        if (payload != null) {
            deserializeCreateSimulationApplicationVersionOperationBody(builder, payload)
        }

        // This runs after every member from the body has been applied, and also when the payload
        // was null.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwCreateSimulationApplicationVersionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is attached to a response, and wrappedCall is the same call with
    // that response swapped in, so the exception deserializers and the metadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic RoboMakerException is thrown instead. The
    // parse failure is its cause, and its metadata is set with no error details.
    val errorDetails = try {
        // The headers are passed along with the payload, so the error code can come from either of
        // them.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code selects a deserializer. For example, "ThrottlingException" is read by
    // ThrottlingExceptionDeserializer. Any code not listed here, including a missing one, falls to
    // a generic exception that carries the parsed message.
    val baseException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RoboMakerException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, whether specific or generic.
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

/**
 * Fills the builder in place. Members absent from the JSON leave the matching builder fields
 * untouched.
 */
internal fun deserializeCreateSimulationApplicationVersionOperationBody(builder: CreateSimulationApplicationVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex maps each JSON key to the index of the matching descriptor registered in
    // OBJ_DESCRIPTOR below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RENDERINGENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderingEngine"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionId"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SIMULATIONSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simulationSoftwareSuite"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RENDERINGENGINE_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(ROBOTSOFTWARESUITE_DESCRIPTOR)
        field(SIMULATIONSOFTWARESUITE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one member. The loop ends only when findNextFieldIndex reports that no
        // more members are left.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structures are read with the same deserializer, so they consume input
                // from the current position.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeEnvironmentDocument(deserializer)
                // The timestamp is read as a count of seconds since the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RENDERINGENGINE_DESCRIPTOR.index -> builder.renderingEngine = deserializeRenderingEngineDocument(deserializer)
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                ROBOTSOFTWARESUITE_DESCRIPTOR.index -> builder.robotSoftwareSuite = deserializeRobotSoftwareSuiteDocument(deserializer)
                SIMULATIONSOFTWARESUITE_DESCRIPTOR.index -> builder.simulationSoftwareSuite = deserializeSimulationSoftwareSuiteDocument(deserializer)
                // A new list is built on each read. For example, [a, null, b] yields a list of two
                // Source values.
                SOURCES_DESCRIPTOR.index -> builder.sources =
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<Source>()
                        while (hasNextElement()) {
                            // null list entries are consumed and dropped
                            if (nextHasValue()) {
                                col0.add(deserializeSourceDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop // no known fields remaining
                else -> skipValue() // encountered unknown property within the body, ignoring
            }
        }
    }
}
