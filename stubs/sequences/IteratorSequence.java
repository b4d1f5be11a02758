// Stands in for kotlin's Sequence { iterator }: a sequence over a given iterator.
package sequences;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence
{
    public final Iterator<Object> items;

    public IteratorSequence(Iterator<Object> items)
    {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator()
    {
        return items;
    }
}
