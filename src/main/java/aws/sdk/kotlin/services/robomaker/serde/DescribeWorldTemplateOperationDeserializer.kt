package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * This follows the same flow as DescribeWorldOperationDeserializer: an error status throws before
 * a builder exists.
 */
class DescribeWorldTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorldTemplateResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeWorldTemplateResponse {
        if (!call.response.status.isSuccess()) throwDescribeWorldTemplateError(context, call, payload)

        val builder = DescribeWorldTemplateResponse.Builder()

        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeDescribeWorldTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
