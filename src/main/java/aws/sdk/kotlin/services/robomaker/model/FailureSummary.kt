/*
 * An immutable value holding a failure list and a total count, built only through its nested
 * Builder. The companion invoke runs a configuration block on a fresh Builder and calls build,
 * while copy seeds a Builder from an existing instance so the block changes only the fields it
 * sets. Equality, hashing and text form all cover both fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A summary of failures.
 */
public class FailureSummary private constructor(builder: Builder) {
    /**
     * A list of failures.
     */
    public val failures: List<WorldFailure>? = builder.failures

    /**
     * The total number of failures.
     */
    public val totalFailureCount: Int = builder.totalFailureCount

    override fun toString(): String = buildString {
        append("FailureSummary(")
        append("failures=$failures,")
        append("totalFailureCount=$totalFailureCount")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts at 0 for a null list and folds in the count with multiplier 31, so
        // instances with equal lists and counts get equal hashes, matching equals.
        var result = failures?.hashCode() ?: 0
        result = 31 * result + (totalFailureCount)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureSummary

        if (failures != other.failures) return false
        if (totalFailureCount != other.totalFailureCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailureSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailureSummary = Builder().apply(block).build()

    }

    @SdkDsl
    public class Builder {
        public var failures: List<WorldFailure>? = null

        /**
         * The count defaults to 0 rather than null, so an unset count cannot be told apart from a
         * real zero.
         */
        public var totalFailureCount: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailureSummary) : this() {
            this.failures = x.failures
            this.totalFailureCount = x.totalFailureCount
        }

        @PublishedApi
        internal fun build(): FailureSummary = FailureSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
