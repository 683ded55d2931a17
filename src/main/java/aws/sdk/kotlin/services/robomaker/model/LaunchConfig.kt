/*
 * Holds a package name, launch file and environment-variable map as an immutable value built
 * through a nested mutable Builder. Instances come from two paths. The companion invoke runs a
 * configuration block on a fresh Builder and calls build. copy first seeds a Builder with the
 * current values. Equality and hashing both walk the three fields in the same order, so equal
 * values always hash alike.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How an application is launched.
 */
public class LaunchConfig private constructor(builder: Builder) {
    public val packageName: String? = builder.packageName
    public val launchFile: String? = builder.launchFile
    public val environmentVariables: Map<String, String>? = builder.environmentVariables

    public companion object {
        /**
         * Runs the block on an empty Builder, so any field the block does not set stays null in
         * the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): LaunchConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LaunchConfig(")
        append("packageName=$packageName,")
        append("launchFile=$launchFile,")
        append("environmentVariables=$environmentVariables")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With only packageName = "a", the result goes 97, then 3007, then
        // 93217.
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (launchFile?.hashCode() ?: 0)
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LaunchConfig

        if (packageName != other.packageName) return false
        if (launchFile != other.launchFile) return false
        if (environmentVariables != other.environmentVariables) return false

        return true
    }

    /**
     * Leaves the receiver untouched and returns a new instance. The block only overrides the
     * fields it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): LaunchConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var packageName: String? = null
        public var launchFile: String? = null
        public var environmentVariables: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LaunchConfig) : this() {
            this.packageName = x.packageName
            this.launchFile = x.launchFile
            this.environmentVariables = x.environmentVariables
        }

        @PublishedApi
        internal fun build(): LaunchConfig = LaunchConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
