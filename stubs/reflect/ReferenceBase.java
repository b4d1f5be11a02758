// Stands in for kotlin.jvm.internal.PropertyReference0Impl, which keeps the bound receiver, owner,
// name, signature and flags of the member it names.
package reflect;

import kotlin.jvm.internal.PropertyReference0Impl;

public class ReferenceBase extends PropertyReference0Impl
{
    public ReferenceBase(Object receiver, Class<?> owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
