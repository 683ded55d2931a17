/*
 * Turns the HTTP reply of a GetWorldTemplateBody call into either a response object or a thrown
 * RoboMakerException. deserialize checks the status first. On a non-success reply,
 * throwGetWorldTemplateBodyError parses the restJson1 error envelope and picks an exception
 * deserializer by error code. On a success reply, deserializeGetWorldTemplateBodyOperationBody
 * reads the JSON body into the response builder.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetWorldTemplateBodyOperationDeserializer : HttpDeserializer.NonStreaming<GetWorldTemplateBodyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorldTemplateBodyResponse {
        val response = call.response
        // throwGetWorldTemplateBodyError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetWorldTemplateBodyError(context, call, payload)
        val builder = GetWorldTemplateBodyResponse.Builder()

        // A null payload leaves templateBody unset instead of failing.
        if (payload != null) {
            deserializeGetWorldTemplateBodyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwGetWorldTemplateBodyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload has already been read, so it is attached to a copy of the response, and the
    // exception deserializers and the error metadata use that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic RoboMakerException is thrown with the
    // parse failure as its cause and with metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = RoboMakerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The error code selects one of four deserializers, and any other code yields a plain
    // RoboMakerException carrying the parsed message.
    val exception: RoboMakerException =
        when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> RoboMakerException(errorDetails.message)
        }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was built.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetWorldTemplateBodyOperationBody(builder: GetWorldTemplateBodyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEBODY_DESCRIPTOR)
    }

    // Only templateBody is kept, other keys are skipped, and a null index ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TEMPLATEBODY_DESCRIPTOR.index -> builder.templateBody = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
