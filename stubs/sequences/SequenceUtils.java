// Stands in for kotlin.sequences.SequencesKt.toList, which does the work.
package sequences;

import java.util.List;

import kotlin.sequences.SequencesKt;

public final class SequenceUtils
{
    public static List<Object> toList(ItemSequence sequence)
    {
        return SequencesKt.toList(sequence);
    }
}
