/*
 * Immutable pair of optional batch limits, set through a builder block. The class does no range
 * checks, so zero or negative numbers pass through build unchanged.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a simulation job batch runs.
 */
public class BatchPolicy private constructor(builder: Builder) {
    public val maxConcurrency: Int? = builder.maxConcurrency
    public val timeoutInSeconds: Long? = builder.timeoutInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchPolicy(")
        append("maxConcurrency=$maxConcurrency,")
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    /**
     * Worked value: maxConcurrency 2 and timeoutInSeconds 10 hash to 31 * 2 + 10 = 72, since Int
     * and small positive Long values hash to themselves; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = maxConcurrency?.hashCode() ?: 0
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchPolicy

        if (maxConcurrency != other.maxConcurrency) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    /**
     * Copying keeps unset fields: copy { maxConcurrency = 4 } leaves timeoutInSeconds as it was
     * and leaves this instance untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxConcurrency: Int? = null
        public var timeoutInSeconds: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchPolicy) : this() {
            this.maxConcurrency = x.maxConcurrency
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        @PublishedApi
        internal fun build(): BatchPolicy = BatchPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
