/*
 * Reads one JSON object into a DeploymentApplicationConfig by walking its keys through a struct
 * reader and setting the matching builder properties. The nested launchConfig object goes to its
 * own reader on the same deserializer. Fields may arrive in any order, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentApplicationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeploymentApplicationConfigDocument(deserializer: Deserializer): DeploymentApplicationConfig {
    val builder = DeploymentApplicationConfig.Builder()
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val LAUNCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    // Registering the fields lets findNextFieldIndex map JSON keys to these descriptors' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(LAUNCHCONFIG_DESCRIPTOR)
    }
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (struct.findNextFieldIndex()) {
            APPLICATION_DESCRIPTOR.index -> builder.application = struct.deserializeString()
            APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = struct.deserializeString()
            LAUNCHCONFIG_DESCRIPTOR.index -> builder.launchConfig = deserializeDeploymentLaunchConfigDocument(deserializer)
            // Null means the object has no more keys. A key seen twice keeps its last value, since
            // each branch simply reassigns.
            null -> break@loop
            else -> struct.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}
