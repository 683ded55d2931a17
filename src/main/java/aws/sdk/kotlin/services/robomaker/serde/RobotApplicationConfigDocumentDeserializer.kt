/*
 * Reads one JSON object into a RobotApplicationConfig by filling a builder field by field. Seven
 * field descriptors name the JSON keys and their kinds, and OBJ_DESCRIPTOR groups them so the
 * struct reader can report which known key comes next. The loop sends each key to the matching
 * builder property and hands nested objects and list elements to the other document deserializers.
 * Once every key is read, correctErrors runs on the builder and build returns the result. Keys
 * missing from the JSON are not assigned here.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RobotApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.Tool
import aws.sdk.kotlin.services.robomaker.model.UploadConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object. The same instance is passed to
 * the nested deserializers so they continue reading from the current position.
 */
fun deserializeRobotApplicationConfigDocument(deserializer: Deserializer): RobotApplicationConfig {
    val builder = RobotApplicationConfig.Builder()
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val LAUNCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    val TOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tools"))
    val UPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("uploadConfigurations"))
    val USEDEFAULTTOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultTools"))
    val USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useDefaultUploadConfigurations"))
    // findNextFieldIndex can only match keys whose descriptors are registered here. A descriptor
    // left out would make its key fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(LAUNCHCONFIG_DESCRIPTOR)
        field(TOOLS_DESCRIPTOR)
        field(UPLOADCONFIGURATIONS_DESCRIPTOR)
        field(USEDEFAULTTOOLS_DESCRIPTOR)
        field(USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that appears twice is assigned twice, so the later value wins.
            when(findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeString()
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeString()
                // The nested launch configuration object is read by its own deserializer from the
                // shared stream before the loop looks for the next key.
                LAUNCHCONFIG_DESCRIPTOR.index -> builder.launchConfig = deserializeLaunchConfigDocument(deserializer)
                // Null entries are read and dropped rather than kept, so "tools": [t1, null, t2]
                // yields a two-element list, and an empty array yields an empty list.
                TOOLS_DESCRIPTOR.index -> builder.tools = deserializer.deserializeList(TOOLS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tool>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {deserializeToolDocument(deserializer)} else {deserializeNull(); null;}
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Upload configurations follow the same rule, so null entries never reach the
                // list.
                UPLOADCONFIGURATIONS_DESCRIPTOR.index -> builder.uploadConfigurations = deserializer.deserializeList(UPLOADCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UploadConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {deserializeUploadConfigurationDocument(deserializer)} else {deserializeNull(); null;}
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                USEDEFAULTTOOLS_DESCRIPTOR.index -> builder.useDefaultTools = deserializeBoolean()
                USEDEFAULTUPLOADCONFIGURATIONS_DESCRIPTOR.index -> builder.useDefaultUploadConfigurations = deserializeBoolean()
                // A null index marks the end of the object and is the loop's only exit. Any
                // unrecognized key is skipped together with its value so later keys still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after all keys are read, inside the struct block, so it sees every assigned field
        // before build.
        builder.correctErrors()
    }
    return builder.build()
}
