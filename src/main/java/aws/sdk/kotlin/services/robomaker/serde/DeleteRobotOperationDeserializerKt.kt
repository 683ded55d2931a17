package aws.sdk.kotlin.services.robomaker.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwDeleteRobotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)
