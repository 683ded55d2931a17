// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads the code and message of a restJson1 error reply. */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) error("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) body[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: body["code"] ?: body["__type"]
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), body["message"] ?: body["Message"])
    }
}
