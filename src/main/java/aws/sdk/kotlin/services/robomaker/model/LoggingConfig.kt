/*
 * Wraps a single nullable flag in an immutable value created through a Builder block and compared
 * field by field. copy starts from the current flag and lets the block change it.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The logging configuration of a simulation job.
 */
public class LoggingConfig private constructor(builder: Builder) {
    public val recordAllRosTopics: Boolean? = builder.recordAllRosTopics

    public companion object {
        /**
         * Being inline, this body is expanded at each call site. That is why Builder's constructor
         * and build carry PublishedApi even though they are internal.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): LoggingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoggingConfig(")
        append("recordAllRosTopics=$recordAllRosTopics")
        append(")")
    }

    override fun hashCode(): Int {
        // On the JVM, true hashes to 1231, false to 1237, and an unset flag to 0.
        var result = recordAllRosTopics?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoggingConfig

        if (recordAllRosTopics != other.recordAllRosTopics) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LoggingConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recordAllRosTopics: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LoggingConfig) : this() {
            this.recordAllRosTopics = x.recordAllRosTopics
        }

        @PublishedApi
        internal fun build(): LoggingConfig = LoggingConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
