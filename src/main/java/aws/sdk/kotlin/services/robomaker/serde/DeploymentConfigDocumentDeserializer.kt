/*
 * Reads one JSON object into a DeploymentConfig, dispatching each key by descriptor index to the
 * matching builder property and skipping keys it does not know. The two percentages are read as
 * Int and the timeout as Long. downloadConditionFile is a nested object read by
 * deserializeS3ObjectDocument from the same deserializer. Keys missing from the input leave their
 * builder property untouched before correctErrors and build run.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeploymentConfigDocument(deserializer: Deserializer): DeploymentConfig {
    val builder = DeploymentConfig.Builder()
    val CONCURRENTDEPLOYMENTPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("concurrentDeploymentPercentage"))
    val DOWNLOADCONDITIONFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("downloadConditionFile"))
    val FAILURETHRESHOLDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureThresholdPercentage"))
    val ROBOTDEPLOYMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("robotDeploymentTimeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONCURRENTDEPLOYMENTPERCENTAGE_DESCRIPTOR)
        field(DOWNLOADCONDITIONFILE_DESCRIPTOR)
        field(FAILURETHRESHOLDPERCENTAGE_DESCRIPTOR)
        field(ROBOTDEPLOYMENTTIMEOUTINSECONDS_DESCRIPTOR)
    }
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (struct.findNextFieldIndex()) {
            CONCURRENTDEPLOYMENTPERCENTAGE_DESCRIPTOR.index -> builder.concurrentDeploymentPercentage = struct.deserializeInt()
            // The nested reader is given the outer deserializer, not struct, and consumes the
            // whole sub-object so the loop resumes at the next key.
            DOWNLOADCONDITIONFILE_DESCRIPTOR.index -> builder.downloadConditionFile = deserializeS3ObjectDocument(deserializer)
            FAILURETHRESHOLDPERCENTAGE_DESCRIPTOR.index -> builder.failureThresholdPercentage = struct.deserializeInt()
            ROBOTDEPLOYMENTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.robotDeploymentTimeoutInSeconds = struct.deserializeLong()
            null -> break@loop
            else -> struct.skipValue()
        }
    }

    // Runs only after the loop ends at null, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
