// Stands in for kotlinx.coroutines.CompletedWithCancellation: a result with the handler to call when
// it is dropped on cancellation.
package dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation
{
    /**
     * Holds no result field, unlike kotlinx's.
     */
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Function1<Throwable, Unit> onCancellation)
    {
        this.onCancellation = onCancellation;
    }
}
