/*
 * Runs a function of a stored receiver and a continuation as a coroutine body typed as a
 * CoroutineScope suspend function; invoke starts a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class SuspendBlock (
        val receiver:Any?,
        completion:Continuation<Any?>?,
        val block:(Any?, Continuation<Any?>) -> Any?
): SuspendLambda(2, completion), Function2<CoroutineScope,Continuation<Any?>,Any?>{
    // State machine position: 0 = not started, 1 = block invoked
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            SuspendBlock(receiver, completion as Continuation<Any?>, block) as Continuation<Unit>

    /**
     * The scope is passed only to create, which ignores it, so the block always gets the stored
     * receiver.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
            (create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in before the block runs.
                result.getOrThrow()
                label = 1
                // If the block suspends, a later resume re-enters with label 1 and returns the
                // resumed value or rethrows its failure.
                return block(receiver, this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
