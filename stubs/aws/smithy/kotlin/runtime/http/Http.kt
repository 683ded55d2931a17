// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

/** A request sent and the response it got. */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public enum class HttpMethod { POST }

/** Header values by case-insensitive name. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public sealed class HttpBody {
    public open fun bytes(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val value: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = value
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
