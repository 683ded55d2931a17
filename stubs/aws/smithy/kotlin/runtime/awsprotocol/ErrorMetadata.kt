// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message of an error reply. */
public data class ErrorDetails(val code: String?, val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.response = response
}
