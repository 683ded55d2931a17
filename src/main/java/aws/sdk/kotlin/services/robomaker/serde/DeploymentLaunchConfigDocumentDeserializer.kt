/*
 * Reads a DeploymentLaunchConfig from a structured document into a builder. It declares one field
 * descriptor per JSON key and registers them in an object descriptor. It then loops over the
 * fields the deserializer reports and copies each value into the builder. The environment
 * variables arrive as a nested map that is read entry by entry, while the other four fields are
 * plain strings. The builder is corrected and built only after the loop ends.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentLaunchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeploymentLaunchConfigDocument(deserializer: Deserializer): DeploymentLaunchConfig {
    val builder = DeploymentLaunchConfig.Builder()
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentVariables"))
    val LAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchFile"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val POSTLAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postLaunchFile"))
    val PRELAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preLaunchFile"))
    // The when below compares against each descriptor's index, so every descriptor it matches must
    // be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(LAUNCHFILE_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(POSTLAUNCHFILE_DESCRIPTOR)
        field(PRELAUNCHFILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched in whatever order the input gives them, and a repeated key
            // overwrites the value stored earlier in the builder.
            when (findNextFieldIndex()) {
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> {
                    // A fresh map is built for each occurrence of the key, so a repeated
                    // environmentVariables key replaces the earlier entries instead of merging
                    // with them. An empty JSON object yields an empty map, not null.
                    val environmentVariables0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key = key()
                            // entries with a null value are consumed but not kept
                            if (nextHasValue()) {
                                environmentVariables0[key] = deserializeString()
                            } else deserializeNull()
                        }
                    }
                    builder.environmentVariables = environmentVariables0
                }
                LAUNCHFILE_DESCRIPTOR.index -> builder.launchFile = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                POSTLAUNCHFILE_DESCRIPTOR.index -> builder.postLaunchFile = deserializeString()
                PRELAUNCHFILE_DESCRIPTOR.index -> builder.preLaunchFile = deserializeString()
                // Null means no fields remain, and without this break the loop would never end.
                // Keys with no matching descriptor go to the next branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the full set of values.
    builder.correctErrors()
    return builder.build()
}
