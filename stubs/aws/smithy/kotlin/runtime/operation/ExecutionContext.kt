// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.operation

/** The context one operation call runs in. */
public class ExecutionContext
