/*
 * Holds an immutable summary of one simulation job batch: its arn, two timestamps, three request
 * counts and a SimulationJobBatchStatus, all nullable. Instances are made only through a Builder.
 * invoke runs a configuration block on a fresh Builder, and build passes every field to the
 * private constructor. copy seeds a Builder from an existing instance, so its block changes only
 * the fields it sets. equals, hashCode and toString all cover the same seven fields, so summaries
 * with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of a simulation job batch.
 */
public class SimulationJobBatchSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val createdRequestCount: Int? = builder.createdRequestCount
    public val failedRequestCount: Int? = builder.failedRequestCount
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val pendingRequestCount: Int? = builder.pendingRequestCount
    public val status: SimulationJobBatchStatus? = builder.status

    public companion object {
        /**
         * Fields the block leaves unset stay null; for example, invoke { arn = "a" } gives a
         * summary whose counts, timestamps and status are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SimulationJobBatchSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationJobBatchSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("createdRequestCount=$createdRequestCount,")
        append("failedRequestCount=$failedRequestCount,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("pendingRequestCount=$pendingRequestCount,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field in declaration order with factor 31 and counts a null field as 0, so a
     * summary with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdRequestCount?.hashCode() ?: 0)
        result = 31 * result + (failedRequestCount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (pendingRequestCount?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or an object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as SimulationJobBatchSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (createdRequestCount != other.createdRequestCount) return false
        if (failedRequestCount != other.failedRequestCount) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (pendingRequestCount != other.pendingRequestCount) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, the result is a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SimulationJobBatchSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var createdRequestCount: Int? = null
        public var failedRequestCount: Int? = null
        public var lastUpdatedAt: Instant? = null
        public var pendingRequestCount: Int? = null
        public var status: SimulationJobBatchStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulationJobBatchSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.createdRequestCount = x.createdRequestCount
            this.failedRequestCount = x.failedRequestCount
            this.lastUpdatedAt = x.lastUpdatedAt
            this.pendingRequestCount = x.pendingRequestCount
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SimulationJobBatchSummary = SimulationJobBatchSummary(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
