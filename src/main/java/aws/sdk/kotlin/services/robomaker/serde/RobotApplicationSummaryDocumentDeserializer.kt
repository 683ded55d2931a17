/*
 * Reads a RobotApplicationSummary from a JSON object by matching each incoming key against fixed
 * field descriptors and filling a builder. Each pass of the loop reads the value for one known
 * field into the builder, and the loop stops when no keys remain. The builder then becomes the
 * result.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RobotApplicationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRobotApplicationSummaryDocument(deserializer: Deserializer): RobotApplicationSummary {
    val builder = RobotApplicationSummary.Builder()
    val RobotApplicationSummaryArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val RobotApplicationSummaryLastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val RobotApplicationSummaryNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RobotApplicationSummaryRobotSoftwareSuiteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val RobotApplicationSummaryVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RobotApplicationSummaryArnDescriptor)
        field(RobotApplicationSummaryLastUpdatedAtDescriptor)
        field(RobotApplicationSummaryNameDescriptor)
        field(RobotApplicationSummaryRobotSoftwareSuiteDescriptor)
        field(RobotApplicationSummaryVersionDescriptor)
    }

    // Keys may arrive in any order, and a repeated key leaves the last value read in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RobotApplicationSummaryArnDescriptor.index -> builder.arn = deserializeString()
                // Reads the value as epoch seconds, so a JSON value of 90 becomes an instant 90
                // seconds after the epoch.
                RobotApplicationSummaryLastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RobotApplicationSummaryNameDescriptor.index -> builder.name = deserializeString()
                RobotApplicationSummaryRobotSoftwareSuiteDescriptor.index -> builder.robotSoftwareSuite = deserializeRobotSoftwareSuiteDocument(deserializer)
                RobotApplicationSummaryVersionDescriptor.index -> builder.version = deserializeString()
                // A null index ends the object. An unlisted index, such as an unknown key, has its
                // value skipped so reading stays on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so any change it makes to the builder appears in the
    // returned summary.
    builder.correctErrors()
    return builder.build()
}
