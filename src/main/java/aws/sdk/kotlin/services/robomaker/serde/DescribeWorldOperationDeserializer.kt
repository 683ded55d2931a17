package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeWorldOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWorldResponse {
        // throwDescribeWorldError returns Nothing, so an error status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwDescribeWorldError(context, call, payload)

        val builder = DescribeWorldResponse.Builder()

        // With no payload every field stays unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeDescribeWorldOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
