// Stands in for kotlin's Sequence { iterator }: a sequence over a given iterator.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object>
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
