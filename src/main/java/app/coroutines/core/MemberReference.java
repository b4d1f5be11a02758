package app.coroutines.core;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Adds nothing to PropertyReference0Impl; all arguments pass through unchanged.
 */
public final class MemberReference extends PropertyReference0Impl
{
    public MemberReference(Object receiver, Class<?> owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
