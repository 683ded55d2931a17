/*
 * Stores a name and version pair as an immutable value. Instances are made by running a block
 * against a Builder, and copy reuses the current pair as its starting point.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The rendering engine of a simulation application.
 */
public class RenderingEngine private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        /**
         * This invoke is not inline, unlike in some sibling types, so the lambda is passed to it
         * as a function object.
         */
        public operator fun invoke(block: Builder.() -> Unit): RenderingEngine = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RenderingEngine(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Both null gives 0. Name "a" with version "a" gives 97 * 31 + 97 = 3104.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is check keeps equals symmetric. The class
        // is final, so this only rejects other types.
        if (other == null || this::class != other::class) return false

        other as RenderingEngine

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RenderingEngine = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RenderingEngine) : this() {
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RenderingEngine = RenderingEngine(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
