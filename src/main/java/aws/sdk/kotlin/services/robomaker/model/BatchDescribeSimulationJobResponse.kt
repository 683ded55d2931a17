/*
 * Immutable result type with two nullable lists, created only through the companion's block
 * builder or through copy. equals, hashCode and toString all cover both fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The simulation jobs found, and the ARNs not found.
 */
public class BatchDescribeSimulationJobResponse private constructor(builder: Builder) {
    public val jobs: List<SimulationJob>? = builder.jobs
    public val unprocessedJobs: List<String>? = builder.unprocessedJobs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDescribeSimulationJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDescribeSimulationJobResponse(")
        append("jobs=$jobs,")
        append("unprocessedJobs=$unprocessedJobs")
        append(")")
    }

    /**
     * Each null field counts as 0, and the running value is multiplied by 31 before each next
     * field is added. With jobs null and unprocessedJobs an empty list, the hash is 31 * 0 + 1 =
     * 1; with both null it is 0.
     */
    override fun hashCode(): Int {
        var result = jobs?.hashCode() ?: 0
        result = 31 * result + (unprocessedJobs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so only another instance of this class can compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as BatchDescribeSimulationJobResponse

        if (jobs != other.jobs) return false
        if (unprocessedJobs != other.unprocessedJobs) return false

        return true
    }

    /**
     * copy with no block yields a new instance equal to this one that shares the same list
     * references.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchDescribeSimulationJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobs: List<SimulationJob>? = null
        public var unprocessedJobs: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDescribeSimulationJobResponse) : this() {
            this.jobs = x.jobs
            this.unprocessedJobs = x.unprocessedJobs
        }

        @PublishedApi
        internal fun build(): BatchDescribeSimulationJobResponse = BatchDescribeSimulationJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
