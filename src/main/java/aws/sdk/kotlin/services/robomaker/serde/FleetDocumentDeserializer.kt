/*
 * Reads one JSON object describing a fleet into a Fleet by matching each key to a field descriptor
 * and copying recognised values into a Fleet.Builder. The caller supplies the Deserializer, and
 * keys that are not listed are skipped, so extra response fields do not stop parsing.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentStatus
import aws.sdk.kotlin.services.robomaker.model.Fleet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeFleetDocument(deserializer: Deserializer): Fleet {
    val builder = Fleet.Builder()
    // Each descriptor ties a JSON key to a value kind, and registering it in OBJ_DESCRIPTOR below
    // gives it the index that the when-branches compare against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTDEPLOYMENTJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastDeploymentJob"))
    val LASTDEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lastDeploymentStatus"))
    val LASTDEPLOYMENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastDeploymentTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTDEPLOYMENTJOB_DESCRIPTOR)
        field(LASTDEPLOYMENTSTATUS_DESCRIPTOR)
        field(LASTDEPLOYMENTTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next recognised key, null once the object
            // ends, and another value for an unknown key, which skipValue consumes so the reader
            // stays in step.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps arrive as epoch-second numbers, so a value such as 12.5 becomes
                // an Instant twelve and a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTDEPLOYMENTJOB_DESCRIPTOR.index -> builder.lastDeploymentJob = deserializeString()
                // The enum is read as a plain string and mapped by DeploymentStatus.fromValue, so
                // the result for an unlisted string depends on that function.
                LASTDEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.lastDeploymentStatus = DeploymentStatus.fromValue(deserializeString())
                LASTDEPLOYMENTTIME_DESCRIPTOR.index -> builder.lastDeploymentTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build, so it sees the final set
    // of fields.
    builder.correctErrors()
    return builder.build()
}
