/*
 * Writes a SimulationApplicationConfig as a JSON object into a caller-supplied serializer. String
 * and boolean members are written directly. The nested launchConfig is delegated to
 * serializeLaunchConfigDocument, and each element of the three lists is delegated to its own
 * document serializer. Every member is guarded by a null check, so only set members appear in the
 * output.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationApplicationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SimulationApplicationConfig as a JSON object; null members are left out.
 */
internal fun serializeSimulationApplicationConfigDocument(serializer: Serializer, input: SimulationApplicationConfig) {
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val LAUNCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    val TOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tools"))
    val UPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("uploadConfigurations"))
    val USEDEFAULTTOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultTools"))
    val USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultUploadConfigurations"))
    val WORLDCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("worldConfigs"))
    // Each descriptor used in the struct block below must be registered here, since the serializer
    // writes members against OBJ_DESCRIPTOR.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(LAUNCHCONFIG_DESCRIPTOR)
        field(TOOLS_DESCRIPTOR)
        field(UPLOADCONFIGURATIONS_DESCRIPTOR)
        field(USEDEFAULTTOOLS_DESCRIPTOR)
        field(USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR)
        field(WORLDCONFIGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
        input.applicationVersion?.let { field(APPLICATIONVERSION_DESCRIPTOR, it) }
        // The nested struct is written by passing serializeLaunchConfigDocument as a function
        // reference, so embedded and standalone LaunchConfig values share one writer.
        input.launchConfig?.let { field(LAUNCHCONFIG_DESCRIPTOR, it, ::serializeLaunchConfigDocument) }
        // Each tool is wrapped with asSdkSerializable so the list writer can call
        // serializeToolDocument for it. A null list is omitted, while an empty list writes an
        // empty array.
        input.tools?.let { listField(TOOLS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeToolDocument)) } } }
        // Upload configurations follow the same pattern, with each element written by
        // serializeUploadConfigurationDocument.
        input.uploadConfigurations?.let { listField(UPLOADCONFIGURATIONS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeUploadConfigurationDocument)) } } }
        // The boolean flags also pass through the null check, so false is sent while an unset flag
        // is not.
        input.useDefaultTools?.let { field(USEDEFAULTTOOLS_DESCRIPTOR, it) }
        input.useDefaultUploadConfigurations?.let { field(USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR, it) }
        // World configs are written last, each element by serializeWorldConfigDocument, in list
        // order.
        input.worldConfigs?.let { listField(WORLDCONFIGS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeWorldConfigDocument)) } } }
    }
}
