/*
 * Writes a LaunchConfig as a JSON object into a caller-supplied serializer. Its two string members
 * and its environmentVariables map are each written only when non-null.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.LaunchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a LaunchConfig as a JSON object; null members are left out.
 */
internal fun serializeLaunchConfigDocument(serializer: Serializer, input: LaunchConfig) {
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val LAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchFile"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGENAME_DESCRIPTOR)
        field(LAUNCHFILE_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.packageName?.let { field(PACKAGENAME_DESCRIPTOR, it) }
        input.launchFile?.let { field(LAUNCHFILE_DESCRIPTOR, it) }
        // Entries are written in the map's iteration order. An empty map still writes an empty
        // object, while a null map writes no member at all.
        input.environmentVariables?.let { mapField(ENVIRONMENTVARIABLES_DESCRIPTOR) { for ((k0, v0) in it) { entry(k0, v0) } } }
    }
}
