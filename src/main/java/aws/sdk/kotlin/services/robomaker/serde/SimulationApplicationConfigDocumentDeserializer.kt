/*
 * Reads one JSON object from the deserializer into a SimulationApplicationConfig. Each key found
 * is matched to a field by its descriptor's index. Strings and booleans are read directly, while
 * launchConfig and the list elements go to their own deserialize functions on the same
 * deserializer. Keys matching no descriptor are skipped. Values collect in the builder as the loop
 * runs, so a repeated key keeps its last value. Once the object closes, correctErrors runs on the
 * builder and build produces the result.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SimulationApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.Tool
import aws.sdk.kotlin.services.robomaker.model.UploadConfiguration
import aws.sdk.kotlin.services.robomaker.model.WorldConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields absent from the input are never assigned here, so the builder keeps whatever value it
 * started with for them.
 */
internal fun deserializeSimulationApplicationConfigDocument(deserializer: Deserializer ):SimulationApplicationConfig  {
    val builder = SimulationApplicationConfig.Builder()
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val LAUNCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    val TOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tools"))
    val UPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("uploadConfigurations"))
    val USEDEFAULTTOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultTools"))
    val USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultUploadConfigurations"))
    val WORLDCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("worldConfigs"))
    
    // Registering each field here gives it the index that findNextFieldIndex reports and the when
    // branches compare against.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields and ends the loop; any index not
            // listed falls to skipValue, so unexpected keys are consumed rather than stopping the
            // read.
            when (findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeString()
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeString()
                // The nested object is read from the same deserializer, so the outer loop resumes
                // right after that object ends.
                LAUNCHCONFIG_DESCRIPTOR.index -> builder.launchConfig = deserializeLaunchConfigDocument(deserializer)
                TOOLS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tool>()
                    deserializer.deserializeList(TOOLS_DESCRIPTOR) { 
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) {
                                deserializeToolDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // A key present with an empty array sets an empty list, unlike a missing key,
                    // which leaves tools unassigned; for example "tools": [null, {...}] yields a
                    // one-element list.
                    builder.tools = col0
                }
                UPLOADCONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UploadConfiguration>()
                    deserializer.deserializeList(UPLOADCONFIGURATIONS_DESCRIPTOR) { 
                        while (hasNextElement()) {
                            // The resulting list can be shorter than the JSON array; for [null,
                            // null] uploadConfigurations ends up empty.
                            val el0 = if (nextHasValue()) {
                                deserializeUploadConfigurationDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.uploadConfigurations = col0
                }
                // A missing key leaves this flag unassigned rather than setting it to false.
                USEDEFAULTTOOLS_DESCRIPTOR.index -> builder.useDefaultTools = deserializeBoolean()
                USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR.index -> builder.useDefaultUploadConfigurations = deserializeBoolean()
                WORLDCONFIGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<WorldConfig>()
                    deserializer.deserializeList(WORLDCONFIGS_DESCRIPTOR) { 
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeWorldConfigDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.worldConfigs = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every assigned field before
    // build.
    builder.correctErrors()
    return builder.build()
}
