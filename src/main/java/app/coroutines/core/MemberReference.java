package app.coroutines.core;

import reflect.ReferenceBase;

/**
 * Adds nothing to ReferenceBase; all arguments pass through unchanged.
 */
public final class MemberReference extends ReferenceBase
{
    public MemberReference(Object receiver, Class<?> owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
