/*
 * Turns the HTTP reply of a DeregisterRobot call into a DeregisterRobotResponse. deserialize
 * checks the status first and hands any non-success reply to throwDeregisterRobotError, so body
 * parsing runs only for successful replies. A present payload is parsed as JSON by
 * deserializeDeregisterRobotOperationBody, which puts the fleet and robot strings into the same
 * builder. A null payload leaves both fields unset, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeregisterRobotOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterRobotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterRobotResponse {
        val response = call.response
        // The error function returns Nothing, so on failure control stops here and no builder is
        // created.
        if (!response.status.isSuccess()) throwDeregisterRobotError(context, call, payload)
        val builder = DeregisterRobotResponse.Builder()
        // A null payload skips parsing entirely, leaving fleet and robot unset.
        payload?.let { deserializeDeregisterRobotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwDeregisterRobotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)

/**
 * Writes into the caller's builder and returns nothing. A field missing from the JSON keeps
 * whatever value the builder already holds.
 */
internal fun deserializeDeregisterRobotOperationBody(builder: DeregisterRobotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleet"))
    val ROBOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("robot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEET_DESCRIPTOR)
        field(ROBOT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than fleet and robot are skipped, and null ends the loop, so extra fields
            // in the reply do not make the parse fail.
            when (findNextFieldIndex()) {
                FLEET_DESCRIPTOR.index -> builder.fleet = deserializeString()
                ROBOT_DESCRIPTOR.index -> builder.robot = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
