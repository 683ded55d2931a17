/*
 * Builds a LaunchConfig from a JSON object: two string members and one string-to-string map,
 * environmentVariables. The map is read from the same deserializer, so reading returns to the
 * field loop only after the whole nested object has been consumed. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.LaunchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a LaunchConfig JSON object.
 */
internal fun deserializeLaunchConfigDocument(deserializer: Deserializer): LaunchConfig {
    val builder = LaunchConfig.Builder()
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val LAUNCHFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchFile"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGENAME_DESCRIPTOR)
        field(LAUNCHFILE_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                LAUNCHFILE_DESCRIPTOR.index -> builder.launchFile = deserializeString()
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables =
                    deserializer.deserializeMap(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null value drops its key: deserializeNull consumes the null
                            // and continue moves on. {"A":"1","B":null} yields {A=1}, and an empty
                            // object yields an empty map rather than null.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // If a key appears twice, the later value overwrites the earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build() once the loop has ended.
    builder.correctErrors()
    return builder.build()
}
