/*
 * Abstract base whose one method turns a proposal into an outcome object; subclasses supply how.
 */
package app.coroutines.core;

/**
 * An operation whose outcome is decided once, the same for every thread that takes part in it.
 */
public abstract class OpDescriptor
{
    public abstract Object decide(Object proposal);
}
