/*
 * Immutable request holding the list of job identifiers to look up, built through a DSL block. The
 * companion's invoke runs the block on a new Builder and calls build. copy does the same on a
 * Builder seeded from this instance, so fields the block leaves alone keep their current values.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The simulation jobs to describe.
 */
public class BatchDescribeSimulationJobRequest private constructor(builder: Builder) {
    /**
     * Kept as the same list reference the builder held. A null list and an empty list are
     * different values here: null hashes to 0, an empty list hashes to 1, and the two are not
     * equal.
     */
    public val jobs: List<String>? = builder.jobs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDescribeSimulationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDescribeSimulationJobRequest(")
        append("jobs=$jobs")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDescribeSimulationJobRequest

        if (jobs != other.jobs) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDescribeSimulationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobs: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDescribeSimulationJobRequest) : this() {
            this.jobs = x.jobs
        }

        @PublishedApi
        internal fun build(): BatchDescribeSimulationJobRequest = BatchDescribeSimulationJobRequest(this)

        // Returns the builder as is; no field is changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
