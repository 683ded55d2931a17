/*
 * Turns the CancelSimulationJob HTTP reply into a response or an exception. A success status
 * yields a response from an empty builder without reading the payload. Any other status goes to
 * throwCancelSimulationJobError, which passes the call and payload unchanged to
 * throwDescribeWorldError, so the error parsing and code mapping for this operation happen in that
 * function.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelSimulationJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelSimulationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSimulationJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCancelSimulationJobError(context, call, payload)
        val builder = CancelSimulationJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwCancelSimulationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)
