/*
 * Immutable request naming one simulation job, using the same block-builder, copy, equals and
 * hashCode scheme as the other request types. job stays nullable and is not checked at build time.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The simulation job to cancel.
 */
public class CancelSimulationJobRequest private constructor(builder: Builder) {
    public val job: String? = builder.job

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelSimulationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelSimulationJobRequest(")
        append("job=$job")
        append(")")
    }

    override fun hashCode(): Int {
        var result = job?.hashCode() ?: 0
        return result
    }

    /**
     * Two requests are equal when both are this exact class and their job strings match; two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelSimulationJobRequest

        if (job != other.job) return false

        return true
    }

    /**
     * The Builder(this) constructor seeds job from this instance before the block runs, so an
     * empty block gives an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): CancelSimulationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var job: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelSimulationJobRequest) : this() {
            this.job = x.job
        }

        @PublishedApi
        internal fun build(): CancelSimulationJobRequest = CancelSimulationJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
