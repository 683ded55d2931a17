// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.time

/** A point in time; equal when the same point. */
public data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}

public enum class TimestampFormat { EPOCH_SECONDS }
