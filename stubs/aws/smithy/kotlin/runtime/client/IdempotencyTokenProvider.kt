// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/** Gives a fresh token for a request that names none. */
public object IdempotencyTokenProvider {
    public fun generateToken(): String = UUID.randomUUID().toString()
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider
