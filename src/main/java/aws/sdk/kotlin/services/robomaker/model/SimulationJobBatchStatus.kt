/*
 * Maps the status text of a simulation job batch to typed singleton objects and back. fromValue
 * turns a string into the matching object by exact, case-sensitive comparison. Any other string
 * becomes an SdkUnknown that keeps the raw text, so an unlisted status is carried rather than
 * rejected. Each object's value is the same string fromValue matches, so fromValue(x.value)
 * returns x for every listed object.
 */
package aws.sdk.kotlin.services.robomaker.model

/**
 * The status of a simulation job batch.
 */
public sealed class SimulationJobBatchStatus {
    /**
     * The exact text fromValue matches for this status; toString returns it unchanged, so
     * InProgress prints as InProgress.
     */
    public abstract val value: kotlin.String

    override fun toString(): kotlin.String = value

    public object Canceled : SimulationJobBatchStatus() { override val value: kotlin.String = "Canceled" }
    public object Canceling : SimulationJobBatchStatus() { override val value: kotlin.String = "Canceling" }
    public object Completed : SimulationJobBatchStatus() { override val value: kotlin.String = "Completed" }
    public object Completing : SimulationJobBatchStatus() { override val value: kotlin.String = "Completing" }
    public object Failed : SimulationJobBatchStatus() { override val value: kotlin.String = "Failed" }
    public object InProgress : SimulationJobBatchStatus() { override val value: kotlin.String = "InProgress" }
    public object Pending : SimulationJobBatchStatus() { override val value: kotlin.String = "Pending" }
    public object TimedOut : SimulationJobBatchStatus() { override val value: kotlin.String = "TimedOut" }
    public object TimingOut : SimulationJobBatchStatus() { override val value: kotlin.String = "TimingOut" }

    /**
     * Holds text that fromValue did not recognise. As a data class, two SdkUnknown values with the
     * same text are equal. Text X prints as SdkUnknown(X).
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationJobBatchStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The nine known objects in declaration order; an SdkUnknown is never in this list.
         */
        private val values: List<SimulationJobBatchStatus> = listOf(
            Canceled,
            Canceling,
            Completed,
            Completing,
            Failed,
            InProgress,
            Pending,
            TimedOut,
            TimingOut,
        )

        public fun values(): List<SimulationJobBatchStatus> = values

        /**
         * Matching is exact, so "canceled" in lower case does not give Canceled; it returns
         * SdkUnknown("canceled").
         */
        public fun fromValue(value: kotlin.String): SimulationJobBatchStatus = when (value) {
            "Canceled" -> Canceled
            "Canceling" -> Canceling
            "Completed" -> Completed
            "Completing" -> Completing
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Pending" -> Pending
            "TimedOut" -> TimedOut
            "TimingOut" -> TimingOut
            else -> SdkUnknown(value)
        }
    }
}
