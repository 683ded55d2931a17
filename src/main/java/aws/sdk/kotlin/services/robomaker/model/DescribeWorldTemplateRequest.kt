/*
 * Holds an immutable request with one optional template value, built only through the nested
 * Builder: the companion invoke or copy runs a configuration block on a Builder, and build passes
 * that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWorldTemplateRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (arn) of the world template you want to describe.
     */
    public val template: String? = builder.template

    public companion object {
        /**
         * Starts from an empty Builder, so template stays null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorldTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorldTemplateRequest(")
        append("template=$template")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is only the template's hash, or 0 when it is null, which matches equals
        // comparing only template.
        var result = template?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeWorldTemplateRequest

        if (template != other.template) return false

        return true
    }

    /**
     * The Builder is seeded from this instance, so fields the block leaves alone keep their
     * values, and the default empty block yields an equal object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeWorldTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (arn) of the world template you want to describe.
         */
        public var template: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorldTemplateRequest) : this() {
            this.template = x.template
        }

        @PublishedApi
        internal fun build(): DescribeWorldTemplateRequest = DescribeWorldTemplateRequest(this)

        // Returns the same builder with nothing changed, so template may still be null after it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
