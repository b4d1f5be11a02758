package app.coroutines.core;

import java.util.Collection;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import sequences.IteratorSequence;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;
import support.IteratorProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionsHolder
{
    /**
     * Filled once at class load from the provider's iterator; every later read sees the same
     * collection.
     */
    public static final Collection items;

    // Collects the provided iterator's items into a collection, iterating it only once
    static
    {
        Iterator iterator = IteratorProvider.create();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        Sequence sequence = iteratorSequence;
        // The sequence is wrapped in ConstrainedOnceSequence unless it already is one, so it is
        // never wrapped twice.
        items = SequencesKt.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(iteratorSequence) : sequence);
    }
}
