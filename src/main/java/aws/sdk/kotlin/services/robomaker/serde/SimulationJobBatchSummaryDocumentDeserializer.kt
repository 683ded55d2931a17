/*
 * Reads one JSON object into a SimulationJobBatchSummary with the same pattern: descriptors for
 * the seven expected keys, an object descriptor that registers them, and a loop that matches each
 * key and writes its converted value into a builder. Timestamps, integer request counts and the
 * status enum each get their own conversion before assignment. Fields that are missing from the
 * input are never assigned, and keys the loop does not recognise are skipped. The builder is built
 * only after the struct has been fully consumed.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationJobBatchStatus
import aws.sdk.kotlin.services.robomaker.model.SimulationJobBatchSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSimulationJobBatchSummaryDocument(deserializer: Deserializer): SimulationJobBatchSummary {
    val builder = SimulationJobBatchSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDREQUESTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("createdRequestCount"))
    val FAILEDREQUESTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedRequestCount"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val PENDINGREQUESTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingRequestCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    // Registration is what lets findNextFieldIndex return a descriptor's index. A descriptor
    // created but not added here would never be matched, and its value would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDREQUESTCOUNT_DESCRIPTOR)
        field(FAILEDREQUESTCOUNT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(PENDINGREQUESTCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }


    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt and lastUpdatedAt are both decoded as epoch seconds, not as date
                // strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                // The three request counts are decoded as Int, so a JSON value outside the Int
                // range cannot be stored in them as-is.
                CREATEDREQUESTCOUNT_DESCRIPTOR.index -> builder.createdRequestCount = deserializeInt()
                FAILEDREQUESTCOUNT_DESCRIPTOR.index -> builder.failedRequestCount = deserializeInt()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                PENDINGREQUESTCOUNT_DESCRIPTOR.index -> builder.pendingRequestCount = deserializeInt()
                // The enum arrives as a plain JSON string, and SimulationJobBatchStatus.fromValue
                // maps that text to a status value.
                STATUS_DESCRIPTOR.index -> builder.status = SimulationJobBatchStatus.fromValue(deserializeString())
                // The loop stops only when no fields remain. Each unknown key has its value
                // skipped, so the loop keeps going.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
