/*
 * Records one kind of world-generation failure, made of a code, a sample reason and a count, as an
 * immutable value. It is built through a Builder via invoke or copy, and it compares and hashes on
 * all three fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A kind of failure in generating worlds.
 */
public class WorldFailure private constructor(builder: Builder) {
    public val failureCode: String? = builder.failureCode
    public val sampleFailureReason: String? = builder.sampleFailureReason
    /**
     * Nullable, so null and 0 are distinct values. Both add 0 to hashCode, but equals treats them
     * as different.
     */
    public val failureCount: Int? = builder.failureCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorldFailure = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorldFailure(")
        append("failureCode=$failureCode,")
        append("sampleFailureReason=$sampleFailureReason,")
        append("failureCount=$failureCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failureCode?.hashCode() ?: 0
        result = 31 * result + (sampleFailureReason?.hashCode() ?: 0)
        // The count's hash is its own value, so a count of 4 with the other fields null gives 4.
        result = 31 * result + (failureCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorldFailure

        // Strings are compared by content, and two null codes count as equal.
        if (failureCode != other.failureCode) return false
        if (sampleFailureReason != other.sampleFailureReason) return false
        if (failureCount != other.failureCount) return false

        return true
    }

    /**
     * Builder(this) copies the three fields first, so block can change just failureCount.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorldFailure = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureCode: String? = null
        public var sampleFailureReason: String? = null
        public var failureCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorldFailure) : this() {
            this.failureCode = x.failureCode
            this.sampleFailureReason = x.sampleFailureReason
            this.failureCount = x.failureCount
        }

        @PublishedApi
        internal fun build(): WorldFailure = WorldFailure(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
