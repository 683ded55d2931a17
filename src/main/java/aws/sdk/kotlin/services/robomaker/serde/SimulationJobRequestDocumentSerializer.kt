/*
 * Turns a SimulationJobRequest into a JSON object through the Serializer passed in, writing each
 * set member under its JSON name. The descriptors are built fresh on every call and registered in
 * one object descriptor, which serializeStruct opens; the field calls then refer to those same
 * descriptors. Nested structures and list elements are handed to their own document serializers,
 * so this function only drives the outer object.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationJobRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SimulationJobRequest as a JSON object; null members are left out.
 */
internal fun serializeSimulationJobRequestDocument(serializer: Serializer, input: SimulationJobRequest) {
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputLocation"))
    val LOGGINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfig"))
    val MAXJOBDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxJobDurationInSeconds"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRole"))
    val FAILUREBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failureBehavior"))
    val ROBOTAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("robotApplications"))
    val SIMULATIONAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("simulationApplications"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Each descriptor written below is listed here, so the object descriptor knows every member of
    // the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(LOGGINGCONFIG_DESCRIPTOR)
        field(MAXJOBDURATIONINSECONDS_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(FAILUREBEHAVIOR_DESCRIPTOR)
        field(ROBOTAPPLICATIONS_DESCRIPTOR)
        field(SIMULATIONAPPLICATIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.outputLocation?.let { field(OUTPUTLOCATION_DESCRIPTOR, it, ::serializeOutputLocationDocument) }
        input.loggingConfig?.let { field(LOGGINGCONFIG_DESCRIPTOR, it, ::serializeLoggingConfigDocument) }
        // This member has no null check, unlike the others, so whatever value the property holds
        // is written on every call; for example, 0 gives "maxJobDurationInSeconds":0.
        field(MAXJOBDURATIONINSECONDS_DESCRIPTOR, input.maxJobDurationInSeconds)
        input.iamRole?.let { field(IAMROLE_DESCRIPTOR, it) }
        // The enum is written as its string value.
        input.failureBehavior?.let { field(FAILUREBEHAVIOR_DESCRIPTOR, it.value) }
        // Each element is wrapped with asSdkSerializable, so the list writer calls
        // serializeRobotApplicationConfigDocument on it. An empty list still gives an empty JSON
        // array, while a null list leaves out the key.
        input.robotApplications?.let { listField(ROBOTAPPLICATIONS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeRobotApplicationConfigDocument)) } } }
        input.simulationApplications?.let { listField(SIMULATIONAPPLICATIONS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeSimulationApplicationConfigDocument)) } } }
        // Entries are written in the map's iteration order, one key and value pair per entry.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((k0, v0) in it) { entry(k0, v0) } } }
    }
}
