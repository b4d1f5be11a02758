package app.coroutines.core;

import kotlin.jvm.functions.Function2;

/**
 * Fold operations over a coroutine context.
 */
public final class ThreadContextFold
{
    /**
     * Adds one to the count for each element of the context.
     */
    public static final Function2<Object, Object, Object> countAll = (count, element) -> (Integer) count + 1;
}
