// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl, the base of compiled coroutine
// bodies; nothing of it beyond Continuation is called.
package frames;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation implements Continuation
{
}
