/*
 * Describes a tool by name and command as an immutable value. It is built through a Builder via
 * invoke or copy, and it compares and hashes on both fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tool run beside an application.
 */
public class Tool private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val command: String? = builder.command

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tool = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tool(")
        append("name=$name,")
        append("command=$command")
        append(")")
    }

    /**
     * Both fields null gives 0. With name hashing to 2 and command to 3, the result is 31 × 2 + 3
     * = 65.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (command?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tool

        if (name != other.name) return false
        if (command != other.command) return false

        return true
    }

    /**
     * Builder(this) first copies name and command, so block only needs to set what changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): Tool = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var command: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tool) : this() {
            this.name = x.name
            this.command = x.command
        }

        @PublishedApi
        internal fun build(): Tool = Tool(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
