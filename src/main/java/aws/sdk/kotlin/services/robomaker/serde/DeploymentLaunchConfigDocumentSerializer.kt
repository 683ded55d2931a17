/*
 * Writes a DeploymentLaunchConfig as a structured object, using the same JSON key names that the
 * matching deserializer reads. packageName and launchFile are passed straight to field with no
 * null check. The pre-launch file, the post-launch file and the environment map are written only
 * when non-null, so an absent optional value produces no key at all.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentLaunchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDeploymentLaunchConfigDocument(serializer: Serializer, input: DeploymentLaunchConfig) {
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentVariables"))
    val LAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchFile"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val POSTLAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postLaunchFile"))
    val PRELAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preLaunchFile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(LAUNCHFILE_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(POSTLAUNCHFILE_DESCRIPTOR)
        field(PRELAUNCHFILE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The write order differs from the descriptor order. The reader matches keys by index, not
        // position, so this order does not matter when reading back.
        field(PACKAGENAME_DESCRIPTOR, input.packageName)
        input.preLaunchFile?.let { field(PRELAUNCHFILE_DESCRIPTOR, it) }
        field(LAUNCHFILE_DESCRIPTOR, input.launchFile)
        input.postLaunchFile?.let { field(POSTLAUNCHFILE_DESCRIPTOR, it) }
        // An empty map still writes an environmentVariables object with no entries; only null
        // leaves the key out.
        input.environmentVariables?.let { environmentVariables0 ->
            mapField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                for ((key, value) in environmentVariables0) {
                    entry(key, value)
                }
            }
        }
    }
}
