/*
 * Turns the HTTP reply of StartSimulationJobBatch into a StartSimulationJobBatchResponse or an
 * exception. The deserializer class checks the status first: a failure status goes to the error
 * function, which never returns, and only a success status reaches the body parser. The body
 * parser fills the builder it is given from the JSON payload, descending into batchPolicy and
 * tags. The class then builds the response after correctErrors.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationJobBatchStatus
import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchResponse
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

/**
 * As a non-streaming deserializer, it receives the body already read as a byte array, which may be
 * null.
 */
internal class StartSimulationJobBatchOperationDeserializer : HttpDeserializer.NonStreaming<StartSimulationJobBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSimulationJobBatchResponse {
        // throwStartSimulationJobBatchError returns Nothing, so control cannot fall through and
        // build a response from an error body.
        if (!call.response.status.isSuccess()) throwStartSimulationJobBatchError(context, call, payload)

        val builder = StartSimulationJobBatchResponse.Builder()
        // A null payload gives a response with every member unset, not an error.
        if (payload != null) {
            deserializeStartSimulationJobBatchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the codes of CreateSimulationApplicationVersion.
 */
internal fun throwStartSimulationJobBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwCreateSimulationApplicationVersionError(context, call, payload)

/**
 * Fills builder from a JSON object. Fields missing from the payload stay unset.
 */
internal fun deserializeStartSimulationJobBatchOperationBody(builder: StartSimulationJobBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val BATCHPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchPolicy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(BATCHPOLICY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The status string is mapped through SimulationJobBatchStatus.fromValue instead
                // of being stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = SimulationJobBatchStatus.fromValue(deserializeString())
                // createdAt is read as epoch seconds; a value of 60 becomes the instant one minute
                // after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CLIENTREQUESTTOKEN_DESCRIPTOR.index -> builder.clientRequestToken = deserializeString()
                // The same deserializer is passed to deserializeBatchPolicyDocument, which
                // consumes the nested object before this loop moves on.
                BATCHPOLICY_DESCRIPTOR.index -> builder.batchPolicy = deserializeBatchPolicyDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null is consumed and then dropped by
                            // continue, so {"a":null,"b":"x"} gives a map holding only b.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites its earlier value in map0.
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
