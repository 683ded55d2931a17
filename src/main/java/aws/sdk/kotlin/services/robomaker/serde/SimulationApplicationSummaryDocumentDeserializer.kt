/*
 * Turns one JSON object into a SimulationApplicationSummary: field descriptors name the expected
 * keys, and a loop inside deserializeStruct routes each recognised key's value into a builder. The
 * two nested suite objects go to their own document deserializers, which read from the same
 * deserializer, so the loop resumes after each sub-object. The builder is built only once the
 * whole object has been read.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationApplicationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSimulationApplicationSummaryDocument(deserializer: Deserializer): SimulationApplicationSummary {
    val builder = SimulationApplicationSummary.Builder()
    // Each JSON name must match the wire key exactly; a key with no matching descriptor reaches
    // the skip branch, and its builder property is never set.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROBOTSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("robotSoftwareSuite"))
    val SIMULATIONSOFTWARESUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simulationSoftwareSuite"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

    // findNextFieldIndex can only report keys whose descriptors are registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROBOTSOFTWARESUITE_DESCRIPTOR)
        field(SIMULATIONSOFTWARESUITE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }


    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The value is read as epoch seconds, so a JSON number such as 100 becomes the
                // Instant 100 seconds after the epoch.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROBOTSOFTWARESUITE_DESCRIPTOR.index -> builder.robotSoftwareSuite = deserializeRobotSoftwareSuiteDocument(deserializer)
                SIMULATIONSOFTWARESUITE_DESCRIPTOR.index -> builder.simulationSoftwareSuite = deserializeSimulationSoftwareSuiteDocument(deserializer)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object has no fields left. Any unregistered key is
                // skipped rather than treated as an error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
