/*
 * Wraps the single optional world identifier of a describe call in an immutable value made by its
 * Builder. The companion invoke starts from an empty builder and copy from this instance's value.
 * Both apply the lambda before build reads world without checking it.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The world to describe.
 */
public class DescribeWorldRequest private constructor(builder: Builder) {
    public val world: String? = builder.world

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorldRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorldRequest(")
        append("world=$world")
        append(")")
    }

    override fun hashCode(): Int {
        var result = world?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeWorldRequest

        // Only world decides equality, so two requests naming the same world are equal and share a
        // hash.
        if (world != other.world) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeWorldRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var world: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorldRequest) : this() {
            this.world = x.world
        }

        @PublishedApi
        internal fun build(): DescribeWorldRequest = DescribeWorldRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
