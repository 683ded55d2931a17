/*
 * Builds a SimulationJob from a JSON object, matching 19 members by JSON name. Strings and longs
 * are read directly. Enums are read as strings and passed to each enum type's fromValue, and
 * timestamps are read as epoch seconds. Nested objects, the three lists and the tags map are read
 * by their own document deserializers from this same deserializer at its current position. Unknown
 * members are skipped, and the builder is finished before build().
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DataSource
import aws.sdk.kotlin.services.robomaker.model.FailureBehavior
import aws.sdk.kotlin.services.robomaker.model.RobotApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.SimulationApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.SimulationJob
import aws.sdk.kotlin.services.robomaker.model.SimulationJobErrorCode
import aws.sdk.kotlin.services.robomaker.model.SimulationJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a SimulationJob JSON object.
 */
internal fun deserializeSimulationJobDocument(deserializer: Deserializer): SimulationJob {
    val builder = SimulationJob.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val COMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("compute"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSources"))
    val FAILUREBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failureBehavior"))
    val FAILURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failureCode"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRole"))
    val LASTSTARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStartedAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val LOGGINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfig"))
    val MAXJOBDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxJobDurationInSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputLocation"))
    val ROBOTAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("robotApplications"))
    val SIMULATIONAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("simulationApplications"))
    val SIMULATIONTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("simulationTimeMillis"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    // The JSON may list members in any order, since each key is matched to a descriptor as it is
    // read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(COMPUTE_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(FAILUREBEHAVIOR_DESCRIPTOR)
        field(FAILURECODE_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(LASTSTARTEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOGGINGCONFIG_DESCRIPTOR)
        field(MAXJOBDURATIONINSECONDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(ROBOTAPPLICATIONS_DESCRIPTOR)
        field(SIMULATIONAPPLICATIONS_DESCRIPTOR)
        field(SIMULATIONTIMEMILLIS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // The loop reads one member per pass and stops only when findNextFieldIndex returns null at
    // the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLIENTREQUESTTOKEN_DESCRIPTOR.index -> builder.clientRequestToken = deserializeString()
                // Nested document deserializers are given the outer deserializer itself, so each
                // one must consume its whole object before the loop asks for the next field index.
                COMPUTE_DESCRIPTOR.index -> builder.compute = deserializeComputeResponseDocument(deserializer)
                DATASOURCES_DESCRIPTOR.index -> builder.dataSources =
                    deserializer.deserializeList(DATASOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSource>()
                        while (hasNextElement()) {
                            // Null list elements are consumed and dropped: [a, null, b] gives two
                            // entries, a then b. An empty JSON array gives an empty list rather
                            // than null.
                            val el0 = if (nextHasValue()) { deserializeDataSourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Both enum members are read as plain strings and converted with fromValue; the
                // descriptor's Enum kind does not change how the value is read.
                FAILUREBEHAVIOR_DESCRIPTOR.index -> builder.failureBehavior = FailureBehavior.fromValue(deserializeString())
                FAILURECODE_DESCRIPTOR.index -> builder.failureCode = SimulationJobErrorCode.fromValue(deserializeString())
                IAMROLE_DESCRIPTOR.index -> builder.iamRole = deserializeString()
                // EPOCH_SECONDS reads a JSON number of seconds since the epoch, so 12.5 becomes an
                // instant 12.5 seconds after it. lastUpdatedAt below uses the same format.
                LASTSTARTEDAT_DESCRIPTOR.index -> builder.lastStartedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGGINGCONFIG_DESCRIPTOR.index -> builder.loggingConfig = deserializeLoggingConfigDocument(deserializer)
                // maxJobDurationInSeconds and simulationTimeMillis are read as Long, so values
                // beyond the 32-bit range are kept.
                MAXJOBDURATIONINSECONDS_DESCRIPTOR.index -> builder.maxJobDurationInSeconds = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeOutputLocationDocument(deserializer)
                ROBOTAPPLICATIONS_DESCRIPTOR.index -> builder.robotApplications =
                    deserializer.deserializeList(ROBOTAPPLICATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RobotApplicationConfig>()
                        while (hasNextElement()) {
                            // Robot application entries follow the list pattern above: null
                            // elements are skipped, and each object is read by
                            // deserializeRobotApplicationConfigDocument.
                            val el0 = if (nextHasValue()) { deserializeRobotApplicationConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SIMULATIONAPPLICATIONS_DESCRIPTOR.index -> builder.simulationApplications =
                    deserializer.deserializeList(SIMULATIONAPPLICATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SimulationApplicationConfig>()
                        while (hasNextElement()) {
                            // Simulation application elements are read by
                            // deserializeSimulationApplicationConfigDocument, the reading
                            // counterpart of the serializer for that type.
                            val el0 = if (nextHasValue()) { deserializeSimulationApplicationConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SIMULATIONTIMEMILLIS_DESCRIPTOR.index -> builder.simulationTimeMillis = deserializeLong()
                // status is converted the same way as the other enum members, from its string
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SimulationJobStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A tag whose value is JSON null is dropped along with its key. A
                            // repeated tag key keeps the last value, so {"k":"1","k":"2"} gives
                            // {k=2}.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // vpcConfig is the last listed member and is read by its own document deserializer
                // from the current position.
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigResponseDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once every present member is assigned, and before
    // build().
    builder.correctErrors()
    return builder.build()
}
