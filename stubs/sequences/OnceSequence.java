// Stands in for kotlin's ConstrainedOnceSequence: kotlin's constrainOnce lets the sequence be iterated once.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence implements ItemSequence
{
    public final Sequence<Object> sequence;

    public OnceSequence(ItemSequence sequence)
    {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator()
    {
        return sequence.iterator();
    }
}
