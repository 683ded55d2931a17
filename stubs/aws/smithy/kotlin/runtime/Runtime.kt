// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/** Marks the model builders' DSL. */
@DslMarker
public annotation class SdkDsl

/** Base of the service's exceptions; setAseErrorMetadata records the error reply on it. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var response: HttpResponse? = null
}
