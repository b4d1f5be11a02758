// Stands in for kotlin.collections.ArrayDeque as kotlinx's event loop keeps its unconfined tasks.
package collections;

import java.util.ArrayDeque;

public final class ObjectDeque extends ArrayDeque<Object>
{
}
