/*
 * An immutable filter made of a name and a list of values, created through a Builder either from
 * scratch via the companion invoke or from an existing instance via copy, which carries over both
 * fields before applying the block. Both fields are nullable and default to null, and equals,
 * hashCode and toString treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about a filter.
 */
public class Filter private constructor(builder: Builder) {
    /**
     * The name of the filter.
     */
    public val name: String? = builder.name

    /**
     * A list of values.
     */
    public val values: List<String>? = builder.values

    override fun toString(): String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // A null values list contributes 0, so for example a filter whose name and values are both
        // null hashes to 0.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Filter {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()

    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Filter) : this() {
            // Only the list reference is assigned, so the copy and its source share the same list
            // object.
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
