/*
 * Holds one optional world string, built only through the nested Builder. The companion invoke or
 * copy fills a Builder through a DSL block, then build passes it to the private constructor, which
 * reads its field once. The resulting object is immutable, and equality, hashing and toString all
 * depend solely on world.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a world configuration.
 */
public class WorldConfig private constructor(builder: Builder) {

    /**
     * The Arn of a world.
     */
    public val world: kotlin.String? = builder.world

    public companion object {
        /**
         * Starts from a fresh Builder whose world is null, so an empty block yields an instance
         * with world null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.robomaker.model.WorldConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorldConfig(")
        append("world=$world")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null world hashes to 0.
        var result = world?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.robomaker.model.WorldConfig

        if (world != other.world) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.robomaker.model.WorldConfig = Builder(this).apply(block).build()

    /**
     * A builder for [WorldConfig]
     */
    @SdkDsl
    public class Builder {
        /**
         * The Arn of a world.
         */
        public var world: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.robomaker.model.WorldConfig) : this() {
            // Seeds the builder with the existing value, so copy changes only what its block sets.
            this.world = x.world
        }

        /**
         * Construct an instance of [aws.sdk.kotlin.services.robomaker.model.WorldConfig]
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.robomaker.model.WorldConfig = WorldConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
