/*
 * Turns the HTTP reply of the RoboMaker DescribeWorld call into a DescribeWorldResponse or a
 * thrown exception. DescribeWorldOperationDeserializer.deserialize checks the status first. A
 * failed reply goes to throwDescribeWorldError, which reads the error code and throws a typed
 * exception. A successful reply with a body goes to deserializeDescribeWorldOperationBody, which
 * fills the builder from JSON. The builder is corrected and built only after parsing.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeWorldOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWorldResponse {
        // throwDescribeWorldError returns Nothing, so a non-success status such as 404 ends here
        // and the builder below is never created.
        if (!call.response.status.isSuccess()) throwDescribeWorldError(context, call, payload)

        val builder = DescribeWorldResponse.Builder()

        // A null payload skips parsing, so the builder reaches correctErrors with no field set.
        if (payload != null) {
            deserializeDescribeWorldOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, including the parse-failure path, which is why the return type is
 * Nothing.
 */
internal fun throwDescribeWorldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so the typed deserializers and
    // setAseErrorMetadata can read the body from wrappedCall; the original call is used only for
    // its headers.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = RoboMakerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks the exception type, and each exception gets response metadata from
    // setAseErrorMetadata before it is thrown. For example, "ThrottlingException" is built by its
    // own deserializer from the same payload.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "InvalidParameterException" -> {
            val e = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        else -> {
            // Any code not listed falls back to a generic RoboMakerException carrying only the
            // parsed message.
            val e = RoboMakerException(errorDetails.message)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
    }
}

internal fun deserializeDescribeWorldOperationBody(builder: DescribeWorldResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val GENERATIONJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generationJob"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val WORLDDESCRIPTIONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("worldDescriptionBody"))

    // The order of these field calls gives each descriptor the index that findNextFieldIndex is
    // compared against below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(GENERATIONJOB_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
        field(WORLDDESCRIPTIONBODY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, and that is the only exit from
        // this loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Epoch seconds: a number such as 1700000000.5 is read as seconds with a
                // fractional part.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GENERATIONJOB_DESCRIPTOR.index -> builder.generationJob = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are skipped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                TEMPLATE_DESCRIPTOR.index -> builder.template = deserializeString()
                WORLDDESCRIPTIONBODY_DESCRIPTOR.index -> builder.worldDescriptionBody = deserializeString()
                // Keys not in OBJ_DESCRIPTOR reach the else branch and are skipped rather than
                // stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
