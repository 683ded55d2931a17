/*
 * Turns the HTTP reply of an UpdateWorldTemplate call into an UpdateWorldTemplateResponse or an
 * exception. deserialize checks the status first. An error status goes to
 * throwUpdateWorldTemplateError, which reuses the DescribeWorld error mapping. On success, the
 * builder extension reads arn, name, createdAt and lastUpdatedAt from the JSON body before the
 * response is built.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class UpdateWorldTemplateOperationDeserializer: HttpDeserializer.NonStreaming<UpdateWorldTemplateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorldTemplateResponse {
        // The throw function returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateWorldTemplateError(context, call, payload)
        val builder = UpdateWorldTemplateResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { builder.deserializeUpdateWorldTemplateOperationBody(it) }
        // correctErrors runs on the builder after all body fields are applied and before build.
        builder.correctErrors()
        return builder.build()
    }

}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwUpdateWorldTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)

/**
 * Fills the receiver builder in place instead of returning a value, so fields missing from the
 * JSON keep what the builder already held.
 */
internal fun UpdateWorldTemplateResponse.Builder.deserializeUpdateWorldTemplateOperationBody(payload: ByteArray) {
    val builder = this
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known member, null at the object's
            // end, or another value for an unknown key, which skipValue discards. For example,
            // {"name":"w","extra":1} sets name to "w" and skips extra.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Both timestamps are read as numbers of seconds since the epoch, not as formatted
                // strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
