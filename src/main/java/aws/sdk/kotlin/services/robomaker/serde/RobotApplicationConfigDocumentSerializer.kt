/*
 * Writes a RobotApplicationConfig as a JSON object through the given Serializer. Field descriptors
 * pair each property with its JSON key and serial kind, and the object descriptor gathers them for
 * serializeStruct, which writes only the properties that are set. The launch config, upload
 * configurations and tools are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RobotApplicationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRobotApplicationConfigDocument(serializer: Serializer, input: RobotApplicationConfig) {
    // These descriptors are rebuilt on every call, and each one binds a JSON key to the kind of
    // value written under it.
    val RobotApplicationConfigApplicationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val RobotApplicationConfigApplicationVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val RobotApplicationConfigLaunchConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    val RobotApplicationConfigToolsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tools"))
    val RobotApplicationConfigUploadConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("uploadConfigurations"))
    val RobotApplicationConfigUseDefaultToolsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultTools"))
    val RobotApplicationConfigUseDefaultUploadConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultUploadConfigurations"))
    // The field and listField calls below refer to these same descriptors, so each key written
    // must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RobotApplicationConfigApplicationDescriptor)
        field(RobotApplicationConfigApplicationVersionDescriptor)
        field(RobotApplicationConfigLaunchConfigDescriptor)
        field(RobotApplicationConfigToolsDescriptor)
        field(RobotApplicationConfigUploadConfigurationsDescriptor)
        field(RobotApplicationConfigUseDefaultToolsDescriptor)
        field(RobotApplicationConfigUseDefaultUploadConfigurationsDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // application is written with no null check, so it always appears; every other key is left
        // out when its property is null.
        field(RobotApplicationConfigApplicationDescriptor, input.application)
        input.applicationVersion?.let { field(RobotApplicationConfigApplicationVersionDescriptor, it) }
        input.launchConfig?.let { field(RobotApplicationConfigLaunchConfigDescriptor, it, ::serializeLaunchConfigDocument) }
        // A null list leaves out the key, but an empty list still writes the key with an empty
        // array.
        if (input.uploadConfigurations != null) {
            listField(RobotApplicationConfigUploadConfigurationsDescriptor) {
                for (el0 in input.uploadConfigurations) {
                    // serializeUploadConfigurationDocument writes each element as a nested object
                    // inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUploadConfigurationDocument))
                }
            }
        }
        // Keys are written in this order rather than descriptor order, with upload configurations
        // before tools.
        input.useDefaultUploadConfigurations?.let { field(RobotApplicationConfigUseDefaultUploadConfigurationsDescriptor, it) }
        if (input.tools != null) {
            listField(RobotApplicationConfigToolsDescriptor) {
                for (el0 in input.tools) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeToolDocument))
                }
            }
        }
        input.useDefaultTools?.let { field(RobotApplicationConfigUseDefaultToolsDescriptor, it) }
    }
}
