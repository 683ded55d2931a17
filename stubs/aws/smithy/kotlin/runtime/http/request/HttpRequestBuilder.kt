// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** The request a serializer fills in. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

public class PathBuilder {
    public var encoded: String = ""
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
