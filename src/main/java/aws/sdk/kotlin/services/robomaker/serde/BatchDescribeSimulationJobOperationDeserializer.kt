/*
 * Turns the HTTP reply of the BatchDescribeSimulationJob call into either a
 * BatchDescribeSimulationJobResponse or a thrown RoboMakerException. deserialize checks the status
 * first, and the error function it calls returns Nothing, so the body reader runs only for a
 * successful reply. On the error path, the code and message are read from the headers and body, a
 * deserializer for that code builds the exception, and the code, message and response are attached
 * to the exception before it is thrown. On the success path, the JSON body is read field by field
 * into the response builder, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.sdk.kotlin.services.robomaker.model.SimulationJob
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

internal class BatchDescribeSimulationJobOperationDeserializer : HttpDeserializer.NonStreaming<BatchDescribeSimulationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDescribeSimulationJobResponse {
        if (!call.response.status.isSuccess()) throwBatchDescribeSimulationJobError(context, call, payload)

        val builder = BatchDescribeSimulationJobResponse.Builder()
        // A null payload skips body reading, so jobs and unprocessedJobs stay as the builder left
        // them, but a response is still built.
        if (payload != null) {
            deserializeBatchDescribeSimulationJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every branch throws, so the caller never continues past this call.
 */
internal fun throwBatchDescribeSimulationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read off the response, so it goes back in as the body of a copied
    // response and call, which the per-code deserializers read and which the thrown exception
    // records.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = RoboMakerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // With no code, only the message is kept, in a generic exception that is thrown before the
    // when is reached.
    val code = errorDetails.code ?: throw RoboMakerException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    // The match is exact, so "ResourceNotFoundException" picks the fourth branch, but a different
    // letter case falls through to else.
    when (code) {
        "ThrottlingException" -> {
            val de = ThrottlingExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val de = InternalServerExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidParameterException" -> {
            val de = InvalidParameterExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val de = ResourceNotFoundExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        else -> {
            val e = RoboMakerException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

/**
 * Only jobs and unprocessedJobs are kept, and any other key is skipped together with its whole
 * value.
 */
internal fun deserializeBatchDescribeSimulationJobOperationBody(builder: BatchDescribeSimulationJobResponse.Builder, payload: ByteArray): Unit {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val UNPROCESSEDJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("unprocessedJobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
        field(UNPROCESSEDJOBS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex gives null. A key that appears twice is read
        // twice, and the later list replaces the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs =
                    deserializer.deserializeList(JOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<SimulationJob>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped, not added, so [job,
                            // null, job] gives a list of two jobs.
                            val el0 = if (nextHasValue()) { deserializeSimulationJobDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                UNPROCESSEDJOBS_DESCRIPTOR.index -> builder.unprocessedJobs =
                    deserializer.deserializeList(UNPROCESSEDJOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Nulls are dropped the same way, so ["a", null] gives ["a"].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue() // skip unknown fields
            }
        }
    }
}
