// Stands in for kotlin.sequences.Sequence, which it is.
package sequences;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence<Object>
{
}
