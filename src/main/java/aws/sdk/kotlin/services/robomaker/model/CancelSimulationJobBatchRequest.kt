/*
 * Immutable request carrying one optional batch identifier. Instances come only from the
 * companion's invoke or from copy, and both run a block on a Builder and then build.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The simulation job batch to cancel.
 */
public class CancelSimulationJobBatchRequest private constructor(builder: Builder) {
    public val batch: String? = builder.batch

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelSimulationJobBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelSimulationJobBatchRequest(")
        append("batch=$batch")
        append(")")
    }

    /**
     * Hash is the batch string's hash, or 0 when batch is null; two requests with a null batch are
     * therefore equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = batch?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelSimulationJobBatchRequest

        if (batch != other.batch) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CancelSimulationJobBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batch: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelSimulationJobBatchRequest) : this() {
            this.batch = x.batch
        }

        @PublishedApi
        internal fun build(): CancelSimulationJobBatchRequest = CancelSimulationJobBatchRequest(this)

        // Makes no corrections and returns this same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
