// Stands in for kotlinx.coroutines.CompletedExceptionally, the state of a failed result; kotlinx's own
// class keeps the cause and the handled flag.
package dispatch;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally
{
    public CompletedExceptionally(Throwable cause, boolean handled)
    {
        super(cause, handled);
    }
}
