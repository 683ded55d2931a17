/*
 * Turns the reply to UpdateSimulationApplication into a response or a thrown RoboMakerException.
 * The class sends failure statuses to throwUpdateSimulationApplicationError, which parses the
 * restJson1 error code and picks a typed exception deserializer. Success bodies go to the body
 * function, which reads every top-level field. It hands nested objects such as environment, the
 * software suites and each source to their own document readers, all sharing one JsonDeserializer.
 * The class creates the builder, which is filled in place and then built after correctErrors.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.sdk.kotlin.services.robomaker.model.Source
import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationResponse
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

internal class UpdateSimulationApplicationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSimulationApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSimulationApplicationResponse {
        // The error function returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateSimulationApplicationError(context, call, payload)

        val builder = UpdateSimulationApplicationResponse.Builder()
        // A missing payload gives a response with all members unset.
        if (payload != null) {
            deserializeUpdateSimulationApplicationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the codes of CreateSimulationApplicationVersion and ResourceNotFoundException.
 */
internal fun throwUpdateSimulationApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is wrapped again with those
    // bytes before the typed deserializers and the error metadata use it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic RoboMakerException is thrown with the parse
    // failure as its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RoboMakerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings; any code not listed falls through to a plain
    // RoboMakerException that carries the parsed message.
    val ex: RoboMakerException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RoboMakerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic exceptions
    // carry the same parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from a JSON object. Fields missing from the payload stay unset.
 */
internal fun deserializeUpdateSimulationApplicationOperationBody(builder: UpdateSimulationApplicationResponse.Builder, payload: ByteArray) {
    // This one deserializer over the whole payload is passed to every nested reader; each reader
    // consumes its own object before the loop resumes.
    val deserializer = JsonDeserializer(payload)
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
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeEnvironmentDocument(deserializer)
                // lastUpdatedAt is read as epoch seconds, so 60 means one minute after the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RENDERINGENGINE_DESCRIPTOR.index -> builder.renderingEngine = deserializeRenderingEngineDocument(deserializer)
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                ROBOTSOFTWARESUITE_DESCRIPTOR.index -> builder.robotSoftwareSuite = deserializeRobotSoftwareSuiteDocument(deserializer)
                // The nested reader keeps only name and version and skips any other key inside
                // simulationSoftwareSuite.
                SIMULATIONSOFTWARESUITE_DESCRIPTOR.index -> builder.simulationSoftwareSuite = deserializeSimulationSoftwareSuiteDocument(deserializer)
                SOURCES_DESCRIPTOR.index -> builder.sources =
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<Source>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [null, {...}] gives
                            // a one-element list; an empty array gives an empty list, not null.
                            val el0 = if (nextHasValue()) { deserializeSourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
